/*
 * Binds a list of SubjectItem objects to card rows in a RecyclerView. When a row is tapped, it
 * opens SyllabusOutputActivity with that row's URL in the "key" extra, which that activity loads.
 * Each bind stores the item on its SubjectViewHolder, so the click handler uses whatever item the
 * recycled holder currently shows. Every row gets the same background color, fixed in the
 * constructor.
 */
package com.lanterio.kuk.ku;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.c.a_2;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class SubjectAdapter extends RecyclerView.a {
	/**
	 * Used both to resolve the row color and to start SyllabusOutputActivity. The constructor
	 * takes an Activity, which can start activities without a new-task flag.
	 */
	Context context;
	private int categoryColor;
    private static final String TAG = SubjectAdapter.class.getSimpleName();

    private ArrayList<SubjectItem> subjects;
    /**
     * Set to null in the constructor, so the listener branch in onClick runs only if other code
     * assigns this package-visible field.
     */
    OnSubjectClickListener listener;

    public interface OnSubjectClickListener {
    }

    public SubjectAdapter(Activity ctx, ArrayList<SubjectItem> subjectItemArrayList) {
        super();
        context = ctx;
        subjects = subjectItemArrayList;
        listener = null;
        categoryColor=R.color.category_family;
    }


    @Override
    public final int a() {
        // A null list reports zero rows instead of throwing.
        return subjects != null ? subjects.size() : 0;
    }

    @Override
    public final RecyclerView.u a(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_subject, viewGroup, false);
        SubjectViewHolder vh = new SubjectViewHolder(v);
        return vh;
    }

    @Override
    public final void a(RecyclerView.u viewHolder, int position) {
        SubjectViewHolder subjectViewHolder = (SubjectViewHolder) viewHolder;
        SubjectItem subjectItem = subjects.get(position);
        subjectViewHolder.subject = subjectItem;
        subjectViewHolder.subjectName.setText(subjectItem.name);
        subjectViewHolder.subjectCode.setText(subjectItem.code);

        // Both branches are needed because holders are reused. Without setting VISIBLE, a row with
        // an icon could stay hidden after the holder showed an item without one.
        if (subjectItem.iconRes != -1) {
            subjectViewHolder.icon.setImageResource(subjectItem.iconRes);
            subjectViewHolder.icon.setVisibility(View.VISIBLE);
        } else {
            subjectViewHolder.icon.setVisibility(View.GONE);
        }

        int color = a_2.c(context, categoryColor);
        subjectViewHolder.textContainer.setBackgroundColor(color);
    }

    public final class SubjectViewHolder extends RecyclerView.u implements View.OnClickListener{

        public SubjectItem subject;
        TextView subjectName;
        TextView subjectCode;
        public CardView cardView;
        ImageView icon;
        View textContainer;

        public SubjectViewHolder(View resultView) {
            super(resultView);
            resultView.setOnClickListener(this);
            cardView = resultView.findViewById(R.id.cvItem);
            subjectName = resultView.findViewById(R.id.subject_name);
            subjectCode = resultView.findViewById(R.id.subject_code);
            icon = resultView.findViewById(R.id.list_item_icon);
            textContainer = resultView.findViewById(R.id.text_container);
        }
        @Override
        public final void onClick(View v) {
            if(listener != null) {
                // the listener interface declares no callback to notify
                d();
            }

            Intent intent = new Intent(context,SyllabusOutputActivity.class);
            intent.putExtra("key", subject.url);
            context.startActivity(intent);
        }
    }
}
