/*
 * Opens a browser page for a clicked list row by passing the row index to Home.showPage; the
 * fragment's host must be Home, or the cast throws.
 */
package circle.social.all.b;

import android.view.View;
import android.widget.AdapterView;

import circle.social.all.Home;

class ListItemClickListener implements AdapterView.OnItemClickListener {

    final TextListFragment fragment;

    ListItemClickListener(TextListFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        ((Home) fragment.getActivity()).showPage(position);
    }
}
