/*
 * Shows a titled, vertical list of teachers in a RecyclerView. newInstance stores the teachers
 * under "DATA1" and the title under "DATA2". onCreateView binds the list and reads those values
 * back, onViewCreated builds the adapter from them, and onDestroyView unbinds.
 */
package com.tellenix.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tellenix.bean.CourseShoppingGuideBean;
import com.tellenix.ui.adapter.CourseShoppingTeacherIntroduceAdapter;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.sytatia.escode.R;

import java.util.ArrayList;

public class CourseShoppingTeacherIntroduceFragment extends BaseFragment {
    @BindView(R.id.rcv_bottom)
    RecyclerView mRcvBottom;
    private Unbinder unbinder;
    private ArrayList<CourseShoppingGuideBean.Teacher> teachers;
    private String title;
    private CourseShoppingTeacherIntroduceAdapter adapter;

    public static CourseShoppingTeacherIntroduceFragment newInstance(String title, ArrayList<CourseShoppingGuideBean
            .Teacher> teachers) {
        Bundle args = new Bundle();
        args.putSerializable("DATA1", teachers);
        args.putString("DATA2", title);
        CourseShoppingTeacherIntroduceFragment fragment = new CourseShoppingTeacherIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadArguments() {
        Bundle arguments = getArguments();
        // Without arguments both fields stay null, and the adapter is then built from nulls.
        if (arguments != null) {
            teachers = (ArrayList<CourseShoppingGuideBean.Teacher>) arguments.getSerializable("DATA1");
            title = arguments.getString("DATA2");
        }
    }

    private void initRecyclerView() {
        // Runs from onViewCreated, after onCreateView has bound mRcvBottom and loaded the
        // arguments, so both the view and the data are ready here.
        adapter = new CourseShoppingTeacherIntroduceAdapter(title, teachers);
        mRcvBottom.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRcvBottom.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        loadArguments();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is gone clears the bound RecyclerView field, so the fragment no
        // longer refers to the destroyed view.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }
}
