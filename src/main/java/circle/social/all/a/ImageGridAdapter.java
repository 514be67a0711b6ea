/*
 * Fills a GridView with one cell per image resource id. Each cell shows that image and the title
 * at the same index of AppContent.titles, in the font.ttf typeface. The square image edge is
 * computed once at construction from the screen width.
 */
package circle.social.all.a;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import circle.social.all.Home;
import circle.social.all.R;
import circle.social.all.c.AppContent;

public class ImageGridAdapter extends BaseAdapter {
	
	private Context context;
	private Integer[] images;
    private String[] titles;
    int screenWidth, screenHeight;
	int imageSize;
    LayoutInflater inflater;
	Typeface typeface;
	
	/**
	 * These hold only the views of the most recent getView call; each call overwrites them.
	 */
	View gridItemView;
    TextView titleText;
	ImageView imageView;
	
	public ImageGridAdapter(Context c, Integer[] images) {
		context = c;
		this.images = images;
        titles = AppContent.titles;
		typeface = Typeface.createFromAsset(context.getAssets(), "font.ttf");
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		initSizes();
	}
	
	private void initSizes() {
		// The context is cast to Home, so this adapter must be given the Home activity itself or a
		// ClassCastException is thrown.
		Display display = ((Home) context).getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        // 18 percent of the screen width, truncated: a screen 1080 px wide gives 194 px.
        imageSize = (int) (screenWidth * 0.18);
	}
	
	public int getCount() {
		// titles is read with the same positions, so it must have at least as many entries as
		// images.
		return images.length;
	}

	public Object getItem(int position) {
		return null;
	}
	
	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh cell is inflated on every call; convertView is not reused.
		gridItemView = inflater.inflate(R.layout.grid, null);
        titleText = (TextView) gridItemView.findViewById(R.id.grid_text);
        imageView = (ImageView) gridItemView.findViewById(R.id.grid_image);
        titleText.setTypeface(typeface);
        imageView.getLayoutParams().width = imageSize;
        imageView.getLayoutParams().height = imageSize;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);		
        titleText.setText(titles[position]);
		imageView.setImageResource(images[position]);
		return gridItemView;
	}
}
