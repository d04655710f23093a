/*
 * Reacts to connectivity-change broadcasts. With no active or connecting network, it writes false
 * to MyApp.internetAvailable at once. Otherwise it starts a thread running NetworkCheckRunnable,
 * which posts to a Handler created here. The posted work runs a ConnectivityCheckTask that sends
 * the HEAD request in the background and writes the flag from onPostExecute. The task reads the
 * context field stored by onReceive, so onReceive must run first.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;

import com.dalnonor.arab.MyApp;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Keeps MyApp.internetAvailable current. It is set false at once when there is no network;
 * otherwise it is set by a HEAD probe.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Overwritten on each broadcast and read by ConnectivityCheckTask.doInBackground to reach the
     * ConnectivityManager.
     */
    public Context context;
    /**
     * Holds the most recent task created by NetworkCheckRunnable; each new check replaces it.
     */
    public ConnectivityCheckTask connectivityTask;

    @Override
    public void onReceive(Context context1, Intent intent) {
        this.context = context1;

        // Other actions are ignored and leave internetAvailable unchanged.
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            // A network that is still connecting counts here and leads to the probe, but the task
            // itself then requires isConnected(), so it would return false.
            boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();

            if (isConnected == false) {
                MyApp.internetAvailable = false;
            } else {
                // Created on the thread running onReceive, so work posted to it runs back on that
                // thread's looper.
                Handler handler = new Handler();

                Thread thread = new Thread(new NetworkCheckRunnable(this, handler));
                thread.start();
            }
        }
    }


    /**
     * Reports true only when a network is connected and a HEAD request to params[0] answers with a
     * status from 200 to 399; every other path returns false.
     */
    public class ConnectivityCheckTask extends AsyncTask<String, Void, Boolean> {

        @Override
        public Boolean doInBackground(String... params) {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();

            if (isConnected) {
                try {
                    URL url = new URL(params[0]);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    // A 2 second connect timeout and a 3 second read timeout bound each check; a
                    // timeout is an IOException and returns false.
                    urlConnection.setConnectTimeout(2000);
                    urlConnection.setReadTimeout(3000);
                    urlConnection.setRequestMethod("HEAD");

                    int responseCode = urlConnection.getResponseCode();
                    urlConnection.disconnect();
                    // The range admits 2xx and 3xx codes. A 404 or 500 falls through to the final
                    // false.
                    if ((200 <= responseCode && responseCode <= 399)) {
                        // connection is successful
                        return true;
                    }
                } catch (IOException e) {
                    return false;
                }
            }
            return false;
        }

        @SuppressLint("NewApi")
        @Override
        public void onPostExecute(Boolean res) {
            // Runs on the main thread. A false result covers no network, a bad status and I/O
            // errors alike.
            if (res) {
                MyApp.internetAvailable = true;
            } else {
                MyApp.internetAvailable = false;
            }
        }
    }
}
