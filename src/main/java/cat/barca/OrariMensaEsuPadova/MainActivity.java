/*
 * Hosts a two-pane screen: a section list on the left of a SlidingPaneLayout and a content
 * container whose fragment is swapped by position. A click in the left pane arrives through
 * onLeftMensaClickListener, which calls selectItem and then closes the pane. A click in a week-day
 * list starts LoadMenuDataActivity. panelOpened and panelClosed keep the home button and the list
 * fragment's options menu in step with the pane state; they run once after the first layout and
 * then on every open or close.
 */
package cat.barca.OrariMensaEsuPadova;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;

import cat.barca.OrariMensaEsuPadova.AttesaCoda.AttesaInCodaFragment;
import cat.barca.OrariMensaEsuPadova.Menu.LeftLayoutFragment;
import cat.barca.OrariMensaEsuPadova.Menu.ListWeekDaysFragment;
import cat.barca.OrariMensaEsuPadova.Menu.LoadMenuDataActivity;
import cat.barca.OrariMensaEsuPadova.OrariApertur.GiornalieroFragment;
import cat.barca.OrariMensaEsuPadova.OrariApertur.MensileFragment;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

public class MainActivity extends ActionBarActivity 
									implements ListWeekDaysFragment.OnListWeekDaysListener, LeftLayoutFragment.OnLefMenuClicCallbackListener {

	private SlidingPaneLayout mSlidingLayout;
	private ActionBar mActionBar;
	
	private CharSequence titleLeft;
    private CharSequence titleRight;
    
    private EasyTracker easyTracker = null;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);

		titleLeft = titleRight = getTitle();
		
		easyTracker = EasyTracker.getInstance(this);
		
		mActionBar = getSupportActionBar();
		
		
		mSlidingLayout = (SlidingPaneLayout) findViewById(R.id.sliding_pane_layout);
		
		mSlidingLayout.setPanelSlideListener(new  SliderListener());
		
		// The pane starts open so that the section list is the first thing shown on a narrow
		// screen.
		mSlidingLayout.openPane();
		
		// Runs once after the first layout, because the pane's slideable state is only settled
		// after the pane has been measured.
		mSlidingLayout.getViewTreeObserver().addOnGlobalLayoutListener(new FirstLayoutListener());

		// On recreation the fragment manager restores the content fragment itself, so section 0 is
		// added only on a fresh start.
		if(savedInstanceState == null){
			selectItem(0);
		}
	}

	/**
	 * Maps 0 to daily hours, 1 to monthly hours, 2 to the Forcellini menu, 3 to the Murialdo menu
	 * and 4 to the queue wait. Any other position changes nothing and sends no event.
	 */
	private void selectItem(int position) {
		switch(position){
		case 0:
			getSupportFragmentManager()
				.beginTransaction().replace(R.id.contet_fragment_container, new GiornalieroFragment())
				.commit();
			easyTracker.send(MapBuilder.createEvent("Aperture Giornaliero", "click", "btn click", null).build());
			
			break;
		case 1:
			getSupportFragmentManager()
				.beginTransaction().replace(R.id.contet_fragment_container, new MensileFragment())
				.commit();
			easyTracker.send(MapBuilder.createEvent("Aperture Mensile", "click", "btn click", null).build());
			
			break;
		case 2:
		case 3:
			Fragment frag = new ListWeekDaysFragment();
			Bundle args  = new Bundle();
			// The list fragment gets the position as tipo_del_menu plus the canteen name; for
			// example, position 3 yields tipo_del_menu 3 and mensa Murialdo.
			args.putInt("tipo_del_menu", position);
			if(position== 2)
				args.putString("mensa", "Forcellini");
			else
				args.putString("mensa", "Murialdo");
			
			frag.setArguments(args);
			
			getSupportFragmentManager()
				.beginTransaction().replace(R.id.contet_fragment_container, frag)
				.commit();
			
			if(position== 2)
				easyTracker.send(MapBuilder.createEvent("Menu Forcellini", "click", "btn click", null).build());
			else
				easyTracker.send(MapBuilder.createEvent("Menu Murialdo", "click", "btn click", null).build());
			
			break;
		case 4:
			getSupportFragmentManager()
				.beginTransaction().replace(R.id.contet_fragment_container, new AttesaInCodaFragment())
				.commit();
			easyTracker.send(MapBuilder.createEvent("Attesa in Coda", "click", "btn click", null).build());
			
			break;
		}
	}
	
	private class FirstLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{

		@Override
		public void onGlobalLayout() {
			if(mSlidingLayout.isSlideable() && !mSlidingLayout.isOpen()){
				panelClosed();			
			}else{
				panelOpened();
			}
			
			// removeOnGlobalLayoutListener exists from API 16; older releases only have the
			// removeGlobalOnLayoutListener name.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
				mSlidingLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			else
				mSlidingLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				
		}
		
	}
	private class SliderListener extends SlidingPaneLayout.SimplePanelSlideListener{

		@Override
		public void onPanelOpened(View panel) {
			panelOpened();
		}

		@Override
		public void onPanelClosed(View panel) {
			panelClosed();
		}



		@Override
		public void onPanelSlide(View panel, float slideOffset) {
			super.onPanelSlide(panel, slideOffset);
		}
		
		
	}

	/**
	 * While the list is hidden, the home button is the way back to it, and the list fragment's
	 * menu items are withdrawn.
	 */
	private void panelClosed() {
		mActionBar.setDisplayHomeAsUpEnabled(true);
		mActionBar.setHomeButtonEnabled(true);
		getSupportFragmentManager().findFragmentById(R.id.list_pane).setHasOptionsMenu(false);
	}

	private void panelOpened() {
		mActionBar.setHomeButtonEnabled(false);
		mActionBar.setDisplayHomeAsUpEnabled(false);
		// When the layout is not slideable, both panes are visible side by side and the list's
		// menu items stay off; they show only while the list covers the content.
		if(mSlidingLayout.isSlideable()){
			getSupportFragmentManager().findFragmentById(R.id.list_pane).setHasOptionsMenu(true);
		}else{
			getSupportFragmentManager().findFragmentById(R.id.list_pane).setHasOptionsMenu(false);
		}
	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_orari_mense, menu);
		return super.onCreateOptionsMenu(menu);
		
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean callSuper = true;
		// Home only reopens a closed pane and consumes the event; with the pane already open it
		// falls through to the superclass.
		if(item.getItemId() == android.R.id.home){
			if(!mSlidingLayout.isOpen()){
				mSlidingLayout.openPane();
				callSuper = false;
			}
			
		}
		if(callSuper)
			return super.onOptionsItemSelected(item);
		else
			return true;
	}

	@Override
	public void onLeftMensaClickListener(int pos) {
		selectItem(pos);
		mSlidingLayout.closePane();
		
	}

	@Override
	public void onListWeekDaysClick(String list, int posList) {		
		//gestione del click nella lista del menu per visualizzarlo
		Intent intent = new Intent(this, LoadMenuDataActivity.class);
		// list is the canteen name, which LoadMenuDataActivity compares with Forcellini to pick
		// the menu fragment.
		intent.putExtra("mensa", list);
		intent.putExtra("list_post", posList);
		startActivity(intent);
		
	}

	/**
	 * Writes the title to the support action bar and stores it in titleRight; the superclass
	 * method is not called.
	 */
	@Override
	public void setTitle(CharSequence title) {
		titleRight = title;
		mActionBar.setTitle(titleRight);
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
