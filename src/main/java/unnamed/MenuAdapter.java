/*
 * Backs a RecyclerView grid of menu icons, one per entry of the icon id array, where tapping an
 * icon runs the action tied to its position. Positions 0 to 3 and 5 open app screens. When an
 * interstitial has loaded, it is shown first and the screen starts only after the ad closes, at
 * which point the next ad is requested; with no loaded ad the screen opens at once. Position 4
 * opens a store search, 6 opens this app's store page, 7 opens a share sheet, and any higher
 * position does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import numberlocator.tracemobilenumber.BlockContact.CallBlock;
import numberlocator.tracemobilenumber.CallLog.CallLogs;
import numberlocator.tracemobilenumber.Contact.Contacts;
import numberlocator.tracemobilenumber.R;
import numberlocator.tracemobilenumber.SearchContact.Search_Tab;
import numberlocator.tracemobilenumber.Setting;

public class MenuAdapter extends RecyclerView.Adapter{

    /**
     * Icon resource ids in display order. An icon's index is the position onMenuItemClick maps to
     * an action, so reordering the array changes what each icon does.
     */
    private Integer[] iconIds;
    private Activity activity;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder builds only ImageHolder instances.
        bindHolder((ImageHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * One interstitial is shared by all menu items and is replaced by a fresh load after each
     * close.
     */
    InterstitialAd interstitialAd=null;
    public MenuAdapter(Activity context,Integer[] ids){
        iconIds=ids;
        activity = context;
        // The field initializer has already set interstitialAd to null, so this check always
        // passes and each new adapter starts loading its own ad.
        if (interstitialAd==null){
            loadInterstitial();
        }
    }

    private void loadInterstitial()
    {
        // Builds a new ad with the unit id from resources and starts an asynchronous load;
        // isLoaded stays false until the load completes.
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.inst_placement));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        public ImageHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.img_android);
        }
    }

    public ImageHolder createHolder(ViewGroup parent, int viewType) {
        View v = activity.getLayoutInflater().inflate(R.layout.grid_item, parent,false);
        ImageHolder imageHolder = new ImageHolder(v);
        return imageHolder;
    }

    public void bindHolder(ImageHolder holder, final int position) {
        // position is captured as final when the row is bound, and a click acts on that value.
        holder.icon.setImageResource(iconIds[position]);
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenuItemClick(position, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null id array yields an empty grid instead of failing.
        return (iconIds!=null?iconIds.length:0);
    }

    public void onMenuItemClick(final int position,final View view){
        Intent i;
        if(position==0)
        {
            // The listener is set just before show, replacing any listener from an earlier click,
            // so only this destination opens when the ad closes.
            if (interstitialAd.isLoaded()){
                interstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        loadInterstitial();
                        Intent i = new Intent(activity,Search_Tab.class);
                        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing
                        // instance of the target in the task instead of stacking another copy on
                        // top.
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                          activity.startActivity(i);
                    }
                });
                interstitialAd.show();
            }else{
            i = new Intent(activity,Search_Tab.class);i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
           activity.startActivity(i);}
        }
        if(position==1)
        {
            if (interstitialAd.isLoaded()){
                interstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        loadInterstitial();
                        Intent i = new Intent(activity,Contacts.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(i);
                    }
                });
                interstitialAd.show();
            }else{
        i = new Intent(activity,Contacts.class);i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);}
        }
        if(position==2)
        {
            if (interstitialAd.isLoaded()){
                interstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        loadInterstitial();
                        Intent i = new Intent(activity,CallLogs.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(i);
                    }
                });
                interstitialAd.show();
            }else{
        i = new Intent(activity,CallLogs.class);i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);}
        }
        if(position==3)
        {
            if (interstitialAd.isLoaded()){
                interstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        loadInterstitial();
                        try {
                            Intent i = new Intent(activity,CallBlock.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(i);
                        }catch (Exception e){}
                    }
                });
               interstitialAd.show();
            }else{
            // A failure to start the block screen is swallowed, so the tap then does nothing.
            try {
                i = new Intent(activity,CallBlock.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(i);
            }catch (Exception e){}}
        }


        if(position==4)
        {
            // As in openStore, without an app for market: links the web store is opened instead.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Developer")));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:Example+Developer")));
            }
        }

        if(position==5)
        {
            if (interstitialAd.isLoaded()){
                interstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        loadInterstitial();
                        Intent i = new Intent(activity,Setting.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(i);
                    }
                });
                interstitialAd.show();
            }else{
                i = new Intent(activity,Setting.class);i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(i);}
        }

        if(position==6)
        {
            openStore();
        }

        if(position==7)
        {
            shareApp();
        }
    }

    public void shareApp() {
        try
        {
            // Sends a plain-text subject and a message ending in this app's store link, built from
            // the package name, through a chooser. Any failure is only printed.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            String sendIntentSubject = "Mobile Caller Number Locator App";
            String sendIntentText = "Please Download Mobile Caller Number Locator App from Google Play: https://play.google.com/store/apps/details?id="
                    + activity.getPackageName();

            sendIntent.putExtra(Intent.EXTRA_SUBJECT, sendIntentSubject);
            sendIntent.putExtra(Intent.EXTRA_TEXT, sendIntentText);

            activity.startActivity(Intent.createChooser(sendIntent, "Share link!"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openStore() {
        // Tries the store app first. The flags keep the store page out of this app's history and
        // open it as a separate document task, and without a handler for market: links the web
        // page is opened instead.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
