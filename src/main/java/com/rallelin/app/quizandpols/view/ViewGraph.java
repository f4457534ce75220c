/*
 * Shows the poll results of one question category as a bar chart, one question at a time. onCreate
 * configures the chart and fills a GraphActivityModel from the "position" and "quiz_category"
 * extras with an empty item list. It then requests the category's graph data. A successful
 * response appends all questions to that list and draws the one at the current position, and the
 * previous and next buttons move the position within the list and redraw. An error or failure
 * shows a toast and closes the activity.
 */
package com.rallelin.app.quizandpols.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.example.user.customwidgets.CustomProgressDialog;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.dicomponent.DaggerBaseApiComponent;
import com.rallelin.app.basecomponents.dimodules.ActivityContextModule;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.databinding.ActivityViewGraphBinding;
import com.rallelin.app.quizandpols.apimodels.graph.DataItem;
import com.rallelin.app.quizandpols.apimodels.graph.GraphByCatResp;
import com.rallelin.app.quizandpols.apimodels.graph.GraphResultItem;
import com.rallelin.app.quizandpols.model.GraphActivityModel;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.GetResources;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ViewGraph extends AppCompatActivity implements View.OnClickListener {
    private ActivityViewGraphBinding binding;
    private GraphActivityModel model;
    CoruscateService service;
    private BaseApiCall baseApiCall;
    private CustomProgressDialog progressDialog;
    private Call call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_graph);
        service = BaseAppClass.getComponent().getService();
        // The API helper is built with this activity as its context module, while the service
        // comes from the app-wide component.
        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(this)).build().getBaseApi();
        progressDialog = new CustomProgressDialog(this);
        setUpViews();

        model = new GraphActivityModel();
        // The list starts empty rather than null, so onClick can test isEmpty and the response can
        // be appended with addAll.
        model.setDataItems(new ArrayList<>());

        // Position defaults to 0 when the extra is absent.
        model.setPosition(getIntent().getIntExtra("position", 0));
        model.setQueationCategoryId(getIntent().getStringExtra("quiz_category"));
        binding.setGraphActivityModel(model);

        callGraphDataApi();


    }

    private void setUpViews() {
        binding.imgNext.setOnClickListener(this);
        binding.imgPrev.setOnClickListener(this);
        binding.chart1.setDescription("Results in %");

        // With more than 60 visible entries, the chart stops drawing value labels on the bars.
        binding.chart1.setMaxVisibleValueCount(60);

        binding.chart1.setPinchZoom(true);

        binding.chart1.setDrawBarShadow(false);
        binding.chart1.setDrawGridBackground(false);

        YAxis leftAxis = binding.chart1.getAxisLeft();
        leftAxis.setDrawGridLines(false);

        XAxis xLabels = binding.chart1.getXAxis();
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
        xLabels.setDrawGridLines(false);
        xLabels.setSpaceBetweenLabels(2);

        // Bars grow upward over 2500 ms when first drawn.
        binding.chart1.animateY(2500);

        Legend l = binding.chart1.getLegend();
        // Hidden because the chart only ever holds one data set.
        l.setEnabled(false);
    }

    private void setData() {
        // If looking up the question text fails, for example because the index is outside the
        // list, the exception is printed and the chart is still rebuilt.
        try {
            binding.txtQueName.setText("Question : " + model.getDataItems().get(model.getPosition()).getQue());
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Old values are cleared first so the previous question's bars do not remain.
        if (binding.chart1.getData() != null)
            binding.chart1.clearValues();
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<BarEntry> yVals = new ArrayList<>();
        // Each result gives one x label and one bar at the same index; for results A at 40 and B
        // at 60, this yields labels [A, B] and entries (40, 0) and (60, 1).
        for (int i = 0; i < model.getDataItems().get(model.getPosition()).getResults().size(); i++) {
            xVals.add(model.getDataItems().get(model.getPosition()).getResults().get(i).getOption());
            yVals.add(new BarEntry(model.getDataItems().get(model.getPosition()).getResults().get(i).getResult(), i));
        }

        BarDataSet set1;


        set1 = new BarDataSet(yVals, "DataSet");
        set1.setBarSpacePercent(4f);
        set1.setValueTextSize(10f);

        ArrayList<BarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        BarData data = new BarData(xVals, dataSets);
        data.setValueTextSize(10f);

        binding.chart1.setData(data);
    }

    @Override
    public void onClick(View view) {
        if (model.getDataItems().isEmpty())
            return;
        if (view.getId() == R.id.imgPrev) {
            // Previous decrements and then clamps, so position 0 becomes -1 and is reset to 0; the
            // chart is redrawn even when the position does not move.
            model.setPosition(model.getPosition() - 1);
            if (model.getPosition() <= 0)
                model.setPosition(0);
            setData();
        } else if (view.getId() == R.id.imgNext) {
            // Next is clamped at size - 1. Clicks are ignored while the list is still empty.
            if (model.getPosition() >= (model.getDataItems().size() - 1)) {
                // For example, with three questions and position 2, next keeps the position at 2.
                model.setPosition(model.getDataItems().size() - 1);
            } else {
                model.setPosition(model.getPosition() + 1);
            }
            setData();

        }
    }

    /**
     * Hides the dialog before finishing so it is not left showing over a closing activity.
     */
    private void finishScreen() {
        progressDialog.hide();
        finish();
    }

    private void callGraphDataApi() {
        progressDialog.show();
        call = service.getGraphByCat(model.getQueationCategoryId());
        baseApiCall.callApi(call, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                // A null body leaves the list empty, so the buttons do nothing, and the dialog is
                // hidden in either case.
                GraphByCatResp resp = (GraphByCatResp) response.body();
                if (resp != null) {
                    model.getDataItems().addAll(resp.getData());

                    setData();
                    // Tells the binding to read the model's properties again after the list and
                    // position data changed.
                    model.notifyChange();

                }
                progressDialog.hide();
            }

            @Override
            public void onErrorResponse(String errorCode, String message) {
                // Both error paths report the problem and close the screen because there is
                // nothing to chart.
                AlertDialogAndIntents.showShortToast(ViewGraph.this, message);
                finishScreen();
            }

            @Override
            public void onFailure(Call call, Throwable throwable) {
                AlertDialogAndIntents.showShortToast(ViewGraph.this, GetResources.getString(R.string.please_try_later));
                finishScreen();
            }
        });

    }
}
