/*
 * Loads the bundled map.svg asset and turns it into a MapModel of drawable blocks. Each path
 * element under the document's first g element becomes a BlockModel with its name, fill color, an
 * anchor point and the Path objects parsed from its d data. One SvgPathParserUtil is shared by all
 * paths, and its coordinate extremes are folded into the instance's bound fields, which then
 * become the map's min and max.
 */
package com.welmenia.mapview.utils;

import android.content.Context;
import android.graphics.Path;

import com.welmenia.mapview.model.BlockModel;
import com.welmenia.mapview.model.MapModel;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class MapSvgUtil {
    private final Context context;
    private float Max_X;
    private float Max_y;
    private float Min_x;
    private float Min_y;

    public MapSvgUtil(Context context) {
        this.context = context;
    }

    public MapModel getCities() {
        MapModel map = new MapModel();
        // The stream is closed by try-with-resources even when parsing fails.
        try (InputStream inputStream = context.getResources().getAssets().open("map.svg")) {
            DocumentBuilder mybuilder= DocumentBuilderFactory.newInstance().newDocumentBuilder();
            Document myDoc=mybuilder.parse(inputStream);
            Element root=myDoc.getDocumentElement();
            // Only the first g is used; its getElementsByTagName also finds path elements nested
            // deeper, in document order.
            Element gchild=(Element) root.getElementsByTagName("g").item(0);
            NodeList childs=gchild.getElementsByTagName("path");
            List<Path> listpath;
            if(childs.getLength()>0){
                List<BlockModel> list = new ArrayList<>();
                SvgPathParserUtil svg=new SvgPathParserUtil();
                for (int i = 0; i < childs.getLength(); i++) {
                    BlockModel cityModel = new BlockModel();
                    String PathPoints,name;
                    int cx,cy;
                    Element eleCity= (Element) childs.item(i);
                    PathPoints=eleCity.getAttribute("d");
                    name=eleCity.getAttribute("id");
                    // The cx and cy values are shifted by 30 and stored as the block's max X and
                    // Y; a missing or non-integer value throws NumberFormatException, which the
                    // catch below does not handle.
                    cx=Integer.parseInt(eleCity.getAttribute("cx"))+30;
                    cy=Integer.parseInt(eleCity.getAttribute("cy"))+30;
                    listpath=new ArrayList<Path>();
                    // each closed sub-path ends with "z"; parse them one by one
                    String []pathlist = PathPoints.split("z");
                    for (String xel : pathlist) {
                        // Split removes each lowercase z, so it is added back; "M0 0L1 1zM2 2z"
                        // gives "M0 0L1 1z" and "M2 2z", because split drops the trailing empty
                        // string.
                        xel=xel + "z";
                        Path m = svg.parsePath(xel);
                        listpath.add(m);
                    }
                    cityModel.setName(name);
                    cityModel.setPathList(listpath);
                    cityModel.setMaxX(cx);
                    cityModel.setMaxY(cy);
                    cityModel.setColor(eleCity.getAttribute("fill"));
                    // These fields start at zero and keep their values across calls on the same
                    // instance.
                    if (svg.getMax_X()>=Max_X){
                        this.Max_X=svg.getMax_X();
                    }
                    if (svg.getMax_Y()>=Max_y){
                        this.Max_y=svg.getMax_Y();
                    }
                    if (svg.getMin_X()<=Min_x){
                        this.Min_x=svg.getMin_X();
                    }
                    if (svg.getMin_Y()<=Min_y){
                        this.Min_y=svg.getMin_Y();
                    }
                    list.add(cityModel);
                }
                map.setBlocks(list);
                map.setMaxX(Max_X);
                map.setMaxY(Max_y);
                map.setMinX(Min_x);
                map.setMinY(Min_y);
            }
        } catch (IOException | ParserConfigurationException | SAXException | ParseException e) {
            // On a caught failure, the map is returned without blocks or bounds.
            e.printStackTrace();
        }
        return map;
    }
}
