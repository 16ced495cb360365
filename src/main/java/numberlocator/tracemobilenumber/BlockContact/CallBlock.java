/*
 * Shows the call-blocking screen: a titled bar whose back arrow returns to the launcher menu, and
 * a container holding one BlockListFragment, which lists the blocked numbers. The fragment is
 * added only on a fresh start.
 */
package numberlocator.tracemobilenumber.BlockContact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import numberlocator.tracemobilenumber.MainActivity;
import numberlocator.tracemobilenumber.R;

import unnamed.BlockListFragment;
import unnamed.SupportActivity;

/**
 * The block list screen: the bar and the BlockListFragment.
 */
public class CallBlock extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_block);

        ((TextView) findViewById(R.id.toolbar_name)).setText("Call Blocker");
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            // CLEAR_TOP makes Android drop any screens stacked above an existing MainActivity
            // instead of piling a new copy on top.
            public void onClick(View v) {
                Intent intent = new Intent(CallBlock.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would put a second list in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.block_container, BlockListFragment.newInstance("Block List"))
                    .commit();
        }
    }
}
