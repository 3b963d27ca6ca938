package cc.dranovik.app.ui.friends.friendsinvitation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab layout whose tab titles can be changed after the tabs are built (e.g. a counter in the
 * title).
 */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The title view of tab i, or null when there is no such tab.
     */
    public TextView getTabView(int i) {
        Tab tab = getTabAt(i);
        if (tab == null) {
            return null;
        }
        View custom = tab.getCustomView();
        if (custom instanceof TextView) {
            return (TextView) custom;
        }
        TextView title = new TextView(getContext());
        title.setText(tab.getText());
        tab.setCustomView(title);
        return title;
    }
}
