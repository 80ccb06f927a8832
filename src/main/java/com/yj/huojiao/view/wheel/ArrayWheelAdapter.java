/*
 * Supplies item text and item views to WheelView from a list. getItemText turns an entry into
 * text. getItem builds or reuses a view, either inflated from itemResource or a bare TextView when
 * that is 0. It then writes the text, color and size into the TextView found by itemTextResource,
 * or into the view itself when that id is 0 and the view is a TextView.
 */
package com.yj.huojiao.view.wheel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 滚轮的数据适配器：每项用 itemResource 布局显示，文字（item 的 toString）放在 itemTextResource 的 TextView 里
 */
public class ArrayWheelAdapter<T> {

    private final Context context;
    private final List<T> items;
    private int itemResource;
    private int itemTextResource;
    /**
     * Opaque grey in ARGB; textSize is passed to TextView.setTextSize, which reads it as sp.
     */
    private int textColor = 0xFF585858;
    private int textSize = 18;

    public ArrayWheelAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * A null list counts as empty, so the wheel draws no items.
     */
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public CharSequence getItemText(int index) {
        // An out-of-range index gives null, which leaves the TextView empty, while a null entry
        // gives an empty string; CharSequence entries are returned unchanged, so their spans are
        // kept.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        T item = items.get(index);
        if (item instanceof CharSequence) {
            return (CharSequence) item;
        }
        return item == null ? "" : item.toString();
    }

    /**
     * 取第 index 项的视图，convertView 不为空时复用
     */
    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            if (itemResource != 0) {
                view = LayoutInflater.from(context).inflate(itemResource, parent, false);
            } else {
                view = new TextView(context);
            }
        }
        // If itemTextResource is set but not found in the view, textView is null and the view is
        // returned without text.
        TextView textView = itemTextResource != 0 ? view.findViewById(itemTextResource)
                : (view instanceof TextView ? (TextView) view : null);
        if (textView != null) {
            textView.setText(getItemText(index));
            textView.setTextColor(textColor);
            textView.setTextSize(textSize);
        }
        return view;
    }

    public int getItemResource() {
        return itemResource;
    }

    public void setItemResource(int itemResource) {
        this.itemResource = itemResource;
    }

    public int getItemTextResource() {
        return itemTextResource;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * @param textSize 文字大小（sp）
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
