/*
 * Text list start page, shown instead of the image grid while the clock is not past
 * Constants.LIVE. onCreate reads its index from the arguments, and onCreateView fills the list
 * through TextListAdapter. Row clicks go to ListItemClickListener, which opens a browser page
 * through Home.
 */
package circle.social.all.b;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import circle.social.all.BaseActivity;
import circle.social.all.R;
import circle.social.all.a.TextListAdapter;

public class TextListFragment extends Fragment {

    private int position;

    public static TextListFragment newInstance(int position) {

        TextListFragment pageFragment = new TextListFragment();

        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        pageFragment.setArguments(arguments);

        return pageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_list_fragment, container, false);

        ListView listView = (ListView) view.findViewById(R.id.list_view);
        // Row positions match AppContent indexes, and ListItemClickListener passes them on
        // unchanged.
        listView.setAdapter(new TextListAdapter(view.getContext()));
        listView.setOnItemClickListener(new ListItemClickListener(this));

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
        // without them.
        position = getArguments().getInt("position");
    }
}
