package com.dalnonor.arab;

import app.binding.il;

import m7.a_2;
import m7.m_2;

public class DataLoadListener implements m_2 {
    public final MainActivity activity;


    @Override
    public void a(a_2 error) {
        activity.new FetchConfigTask().execute("https://data.example/apps/1eme_college_arabe/get_data_app.json");
    }

    @Override
    public void b(il response) {
        // When b() is true, the two fields drive handleVersionUpdate and no fetch starts here;
        // otherwise configUrl is fetched.
        if (response.b()) {
            String downloadUrl = response.a("url_json_1").c().toString();
            String newVersion = response.a("get_new_data").c().toString();

            activity.handleVersionUpdate(newVersion, downloadUrl);
            return;
        }
        activity.new FetchConfigTask().execute(activity.configUrl);
    }

    public DataLoadListener(MainActivity mainActivity) {
        activity = mainActivity;
    }
}
