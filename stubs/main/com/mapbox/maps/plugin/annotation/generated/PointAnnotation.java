// Stand-in for the Mapbox Maps SDK v10 point annotation (not served): a marker's values.
package com.mapbox.maps.plugin.annotation.generated;

import android.graphics.Bitmap;
import com.google.gson.JsonElement;
import com.mapbox.geojson.Point;

/**
 * Unlike the SDK's annotation, this one keeps no style values such as icon anchor or text.
 */
public class PointAnnotation {
    private final long id;
    private Point point;
    private Bitmap iconImageBitmap;
    private JsonElement data;
    private boolean selected;

    PointAnnotation(long id, Point point, Bitmap iconImageBitmap, JsonElement data) {
        this.id = id;
        this.point = point;
        this.iconImageBitmap = iconImageBitmap;
        this.data = data;
    }

    public long getId() { return id; }
    public Point getPoint() { return point; }
    public void setPoint(Point point) { this.point = point; }
    public Bitmap getIconImageBitmap() { return iconImageBitmap; }
    public void setIconImageBitmap(Bitmap bitmap) { this.iconImageBitmap = bitmap; }
    public JsonElement getData() { return data; }
    public void setData(JsonElement data) { this.data = data; }
    public boolean isSelected() { return selected; }
    void setSelected(boolean selected) { this.selected = selected; }
}
