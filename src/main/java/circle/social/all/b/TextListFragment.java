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

/**
 * First Home page before Constants.LIVE: a text list of AppContent.names. Tapping one opens that
 * site as a new Home page.
 */
public class TextListFragment extends Fragment {

    private int position;

    public static TextListFragment newInstance(int position) {

        TextListFragment pageFragment = new TextListFragment();

        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        pageFragment.b(arguments);

        return pageFragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_list_fragment, container, false);

        ListView listView = (ListView) view.findViewById(R.id.list_view);
        listView.setAdapter(new TextListAdapter(view.getContext()));
        listView.setOnItemClickListener(new ListItemClickListener(this));

        return view;
    }

    /**
     * After super.a, the host is cast to BaseActivity and notified, so the host must extend
     * BaseActivity.
     */
    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        super.a(requestCode, resultCode, data);
        ((BaseActivity) g()).onActivityReturned();
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        // Home always creates this with 0.
        position = d().getInt("position");
    }
}
