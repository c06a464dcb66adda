/*
 * Displays a web dashboard inside a WebView, requesting its page with the stored access token as a
 * Bearer Authorization header.
 */
package com.lanrotra.gearsqhse.home.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;

import java.util.HashMap;
import java.util.Map;

public class DashboardFragment2 extends Fragment {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_dashboard_2, container, false);
        ButterKnife.bind(this, root);

        setUI();

        return root;
    }

    private void setUI() {
        // Raw Map handed to loadUrl; the token header goes with this initial page request.
        Map headers = new HashMap();
        headers.put("Authorization", "Bearer " + SharedPrefsHandler.getTokenData().getAccessToken());

        // An anonymous subclass with no overrides, so browser-UI events get WebChromeClient's
        // default handling.
        WebChromeClient webChromeClient = new WebChromeClient() {};

        webView.setWebChromeClient(webChromeClient);
        webView.loadUrl("https://dashboard-host.example/#/mobile/dashboard", headers);

        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // JavaScript is turned on and may open windows without a user gesture, for the dashboard
        // page's scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

    }
}
