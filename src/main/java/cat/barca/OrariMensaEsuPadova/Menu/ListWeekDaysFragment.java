package cat.barca.OrariMensaEsuPadova.Menu;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import cat.barca.OrariMensaEsuPadova.R;

/**
 * Lists the days of the week for the mensa named by the "mensa" argument. A click hands the host
 * the mensa and the position of the day, which indexes that mensa's menu links.
 */
public class ListWeekDaysFragment extends ListFragment {

	OnListWeekDaysListener mCallback;
	public ListWeekDaysFragment(){
		
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.giorni_settimana)));
	}
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		mCallback.onListWeekDaysClick(getArguments().getString("mensa"), position);
	}
	/**
	 * The host activity implements this. list is the mensa, posList the day's position.
	 */
	public interface OnListWeekDaysListener{
		public void onListWeekDaysClick(String list, int posList);
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try{
			mCallback = (OnListWeekDaysListener) activity;
		}catch(ClassCastException e){
			Toast.makeText(getActivity(), "Implement the callback", Toast.LENGTH_SHORT).show();
		}
	}
}
