/*
 * Builds the section list for the left pane and forwards each button click to the host activity as
 * a plain integer. The host is captured as the callback in onAttach, which runs before
 * onCreateView, so the click listeners set there already have a target.
 */
package cat.barca.OrariMensaEsuPadova.Menu;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import cat.barca.OrariMensaEsuPadova.R;

/**
 * Left pane with one button per section. Each click sends a fixed position, 0 to 4, to the host
 * activity, matching the cases in MainActivity.selectItem.
 */
public class LeftLayoutFragment extends Fragment {

	/**
	 * Assigned only in onAttach. If the host does not implement the interface, the cast fails, a
	 * short toast is shown and the field is left unassigned.
	 */
	OnLefMenuClicCallbackListener mCallback;
	public LeftLayoutFragment(){
		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.left_layout_fragment, container, false);

		
		Button orariGiornalieri = (Button) rootView.findViewById(R.id.leftBtnGiornalioro);
		orariGiornalieri.setOnClickListener(new Button.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mCallback.onLeftMensaClickListener(0);
				
			}
		});
		Button orariMensi = (Button) rootView.findViewById(R.id.leftBtnMensile);
		orariMensi.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				mCallback.onLeftMensaClickListener(1);
				
			}
		});
		Button menuForcellini = (Button) rootView.findViewById(R.id.leftBtnForcellini);
		menuForcellini.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				mCallback.onLeftMensaClickListener(2);
			}
		});
		Button menuMuriButton = (Button) rootView.findViewById(R.id.leftBtnMurialdo);
		menuMuriButton.setOnClickListener(new Button.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mCallback.onLeftMensaClickListener(3);
				
			}
		});
		
		Button menuAttesaCodaButton = (Button) rootView.findViewById(R.id.leftBtnCoda);
		menuAttesaCodaButton.setOnClickListener(new Button.OnClickListener() {			
			@Override
			public void onClick(View v) {
				mCallback.onLeftMensaClickListener(4);
			}
		});
		
		return rootView;
	}
	/**
	 * Implemented by the hosting activity; pos is the section index sent by the buttons above.
	 */
	public interface OnLefMenuClicCallbackListener{
		public void onLeftMensaClickListener(int pos);
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try{
			mCallback= (OnLefMenuClicCallbackListener) activity;
		}catch(ClassCastException e){
			Toast.makeText(getActivity(), "Implement the callback", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Called only while the host has turned on setHasOptionsMenu for this fragment, which
	 * MainActivity toggles with the pane state; it adds no items of its own.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu,
			MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		
		
	}
	
}
