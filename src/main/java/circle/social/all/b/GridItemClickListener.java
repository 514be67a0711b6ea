/*
 * Records the grid's own page index and the clicked cell index in the fragment, then asks the
 * host, which must be Home, to open a browser page for that cell index.
 */
package circle.social.all.b;

import android.view.View;
import android.widget.AdapterView;

import circle.social.all.Home;

class GridItemClickListener implements AdapterView.OnItemClickListener {

	final ImageGridFragment fragment;
	
	GridItemClickListener(ImageGridFragment fragment) {
		this.fragment = fragment;
	}
	
	public void onItemClick(AdapterView adapterView, View view, int position, long id) {
		fragment.selectedPage = fragment.position;
		fragment.selectedItem = position;
        ((Home) fragment.getActivity()).showPage(position);
	}
}
