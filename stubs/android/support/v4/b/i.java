// Stand-in for the support library's Fragment, under its shrunk name: a framework Fragment whose view
// is built by a(LayoutInflater, ViewGroup).
package android.support.v4.b;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

public class i extends Fragment {
    /** The arguments. */
    public Bundle r;

    public void e(Bundle arguments) {
        setArguments(arguments);
        r = arguments;
    }

    public Activity f() {
        return getActivity();
    }

    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** The placeholder label for a section number. */
    public String a(Object[] formatArgs) {
        return String.format(Locale.ROOT, "Section %d", formatArgs);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        r = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container);
    }
}
