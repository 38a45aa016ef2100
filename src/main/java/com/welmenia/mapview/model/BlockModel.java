package com.welmenia.mapview.model;

import android.graphics.Path;

import java.util.List;

/**
 * 地图上的一个区块（如一个市/区）：名称、轮廓路径、标注位置与填充色
 */
public class BlockModel {

    private String name;
    private List<Path> pathList;
    /**
     * 名称标注的位置
     */
    private int maxX;
    private int maxY;
    /**
     * 填充色，如 "#E0E0E0"
     */
    private String color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Path> getPathList() {
        return pathList;
    }

    public void setPathList(List<Path> pathList) {
        this.pathList = pathList;
    }

    public int getMaxX() {
        return maxX;
    }

    public void setMaxX(int maxX) {
        this.maxX = maxX;
    }

    public int getMaxY() {
        return maxY;
    }

    public void setMaxY(int maxY) {
        this.maxY = maxY;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
