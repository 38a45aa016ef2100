package com.welmenia.mapview.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 整张地图：各区块与所有路径的外接范围
 */
public class MapModel {

    private List<BlockModel> blocks = new ArrayList<>();
    private float maxX;
    private float maxY;
    private float minX;
    private float minY;

    public List<BlockModel> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<BlockModel> blocks) {
        this.blocks = blocks;
    }

    public float getMaxX() {
        return maxX;
    }

    public void setMaxX(float maxX) {
        this.maxX = maxX;
    }

    public float getMaxY() {
        return maxY;
    }

    public void setMaxY(float maxY) {
        this.maxY = maxY;
    }

    public float getMinX() {
        return minX;
    }

    public void setMinX(float minX) {
        this.minX = minX;
    }

    public float getMinY() {
        return minY;
    }

    public void setMinY(float minY) {
        this.minY = minY;
    }
}
