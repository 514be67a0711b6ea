package circle.social.all.materialtab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling strip of tabs in the primary colour; the selected tab is marked in the accent colour.
 * A tap on a tab selects it and tells that tab's listener.
 */
public class MaterialTabHost extends HorizontalScrollView {

    private final LinearLayout strip;
    private final List<MaterialTab> tabs = new ArrayList<MaterialTab>();
    private int primaryColor, accentColor;
    private int selected;

    public MaterialTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
        notifyDataSetChanged();
    }

    public void setAccentColor(int color) {
        accentColor = color;
        notifyDataSetChanged();
    }

    public MaterialTab newTab() {
        return new MaterialTab(getContext());
    }

    public void addTab(final MaterialTab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tab.view.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                select(tab);
            }
        });
        notifyDataSetChanged();
    }

    /** Recolours the strip and every tab after tabs, colours or the selection change. */
    public void notifyDataSetChanged() {
        setBackgroundColor(primaryColor);
        for (MaterialTab tab : tabs)
            tab.view.setBackgroundColor(tab.position == selected ? accentColor : primaryColor);
    }

    /** Marks the tab at position as selected without telling its listener. */
    public void setSelectedNavigationItem(int position) {
        selected = position;
        notifyDataSetChanged();
        smoothScrollTo(tabs.get(position).view.getLeft(), 0);
    }

    private void select(MaterialTab tab) {
        if (tab.position == selected) {
            tab.listener.onTabReselected(tab);
            return;
        }
        MaterialTab previous = tabs.get(selected);
        setSelectedNavigationItem(tab.position);
        previous.listener.onTabUnselected(previous);
        tab.listener.onTabSelected(tab);
    }
}
