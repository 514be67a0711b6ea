/*
 * Image grid start page. onCreate reads its index from the arguments, onCreateView fills the grid
 * from AppContent.icons, and cell clicks go to GridItemClickListener, which opens a browser page
 * through Home.
 */
package circle.social.all.b;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import circle.social.all.BaseActivity;
import circle.social.all.R;
import circle.social.all.a.ImageGridAdapter;
import circle.social.all.c.AppContent;

public class ImageGridFragment extends Fragment {
	
	int position;
	/**
	 * Written by GridItemClickListener on each click: the page index this grid was created with,
	 * and the index of the clicked cell.
	 */
	int selectedPage, selectedItem;
	
    public static ImageGridFragment newInstance(int position) {
        
    	ImageGridFragment pageFragment = new ImageGridFragment();
        
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        pageFragment.setArguments(arguments);
        
        return pageFragment;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_fragment, container, false);
        
        GridView gridView = (GridView) view.findViewById(R.id.grid);
       	// The adapter casts this context to Home, so it must be the Home activity itself.
       	gridView.setAdapter(new ImageGridAdapter(view.getContext(), AppContent.icons));
       	gridView.setOnItemClickListener(new GridItemClickListener(this));
              	        
        return view;
    }
    
    /**
     * After super.onActivityResult, the host is cast to BaseActivity and notified, so the host must extend
     * BaseActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	((BaseActivity) getActivity()).onActivityReturned();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance; getArguments returns null for a fragment made
        // without them, and this line then throws.
        position = getArguments().getInt("position");
    }
}
