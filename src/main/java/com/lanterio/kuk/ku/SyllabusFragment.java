/*
 * Shows four buttons, each starting a different screen: btn1 opens BranchesActivity, btn2
 * BcaYearActivity, btn3 McaYearActivity and btn4 BscYearActivity.
 */
package com.lanterio.kuk.ku;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public final class SyllabusFragment extends Fragment {
	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false, since the fragment manager adds the returned view to the
		// container.
		View rootView = inflater.inflate(R.layout.fragment_syllabus,
				container, false);
		Button b1 = rootView.findViewById(R.id.btn1);
		Button b2 = rootView.findViewById(R.id.btn2);
		Button b3 = rootView.findViewById(R.id.btn3);
		Button b4 = rootView.findViewById(R.id.btn4);
		b1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public final void onClick(View v) {
				// getActivity() is read at click time, so this needs the fragment to still be
				// attached. The intent uses the application context, but the fragment's
				// startActivity launches it from the hosting activity.
				Intent i = new Intent(getActivity().getApplicationContext(), BranchesActivity.class);
				startActivity(i);
			}
		});
		b2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public final void onClick(View v) {
				Intent i = new Intent(getActivity().getApplicationContext(), BcaYearActivity.class);
				startActivity(i);
			}
		});
		b3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public final void onClick(View v) {
				Intent i = new Intent(getActivity().getApplicationContext(), McaYearActivity.class);
				startActivity(i);
			}
		});
		b4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public final void onClick(View v) {
				Intent i = new Intent(getActivity().getApplicationContext(), BscYearActivity.class);
				startActivity(i);
			}
		});
		return rootView;
	}
}
