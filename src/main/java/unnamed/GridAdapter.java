/*
 * Supplies grid rows for the app entries returned by AppInfo.getApps(). Each row shows the entry's
 * name and an image that Glide loads from the entry's URL, with the launcher icon as placeholder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import numberlocator.tracemobilenumber.R;

public class GridAdapter extends BaseAdapter{
	Context context;
	ArrayList<AppInfo> items;
	LayoutInflater inflater;

	public GridAdapter(Context context) {
		this.context=context;
		items=AppInfo.getApps();
		inflater=(LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id stays valid only as long as the list order
		// does.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// A recycled row is reused as is; only a missing row is inflated, and its title and image
		// are overwritten below.
		if(convertView==null)
			convertView=inflater.inflate(R.layout.gridrow, null);

		ImageView image=(ImageView)convertView.findViewById(R.id.poster);
		TextView title=(TextView)convertView.findViewById(R.id.title);
		title.setText(items.get(position).getName());
		// A failure while loading the image shows the placeholder, so a recycled row never keeps
		// the image it had before.
		try
		{
			// DiskCacheStrategy.NONE keeps these images out of Glide's disk cache, so an image is
			// fetched again once it leaves the memory cache.
			Glide.with(context).load(items.get(position).getImageUrl()).placeholder(R.mipmap.ic_launcher).diskCacheStrategy(DiskCacheStrategy.NONE).into(image);
		}catch(Exception e){image.setImageResource(R.mipmap.ic_launcher);}

		return convertView;
	}
}
