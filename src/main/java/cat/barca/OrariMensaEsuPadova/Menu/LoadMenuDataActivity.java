/*
 * Shows one day's menu for one canteen in a child fragment, chosen from the mensa and list_post
 * extras of the launching intent.
 */
package cat.barca.OrariMensaEsuPadova.Menu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;

import cat.barca.OrariMensaEsuPadova.R;

import com.google.analytics.tracking.android.EasyTracker;

public class LoadMenuDataActivity extends ActionBarActivity {

	public static final String MENU_DETAIL_VECTOR = "detagli_menu"; 
	
	private EasyTracker easyTracker = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		easyTracker = EasyTracker.getInstance(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_load_webview_data_menu);
		
		// The canteen name serves both as part of the action-bar title and as the value that
		// selects the fragment.
		String title = getIntent().getStringExtra("mensa");
		
		getSupportActionBar().setTitle("Menù " + title);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// After recreation the fragment manager restores the menu fragment, so it is added only on
		// a first start.
		if(savedInstanceState == null){
			Bundle args = new Bundle();
			Fragment menuFrag;
			// Index of the day in the canteen's link array; it defaults to 0 when the extra is
			// absent.
			int listPos = getIntent().getIntExtra("list_post", 0);
			// Only an exact match to Forcellini gives the Forcellini fragment; any other value,
			// null included, gives the Murialdo one.
			if("Forcellini".equals(title)){
				menuFrag = new MenuForcelliniFragment();
				args.putInt(MenuForcelliniFragment.MENU_MENSA_FORCELLINI, listPos);
			}else{
				menuFrag = new MenuMurialdoFragment();
				args.putInt(MenuMurialdoFragment.MENU_MENSA_Murialdo, listPos);
			}
			
			menuFrag.setArguments(args);
			
			getSupportFragmentManager().beginTransaction()
				.replace(R.id.container_webview_menu_fragment, menuFrag)
				.commit();
		}
	}	
	// sistema per analytic google
	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}
	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
