/*
 * Decides when to ask the user to rate the app and shows the rating dialog. A view counter and a
 * never flag live in SharedPreferences: incrementViewCount raises the counter,
 * showRatingIfEligible shows the dialog once the counter reaches 8 and the flag is unset, and the
 * buttons reset the counter, set the flag or open the store. Only getPreferences fills the static
 * field, so it must run before methods that read the field directly.
 */
package com.telnemex.holidaywish.rating;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.telnemex.cardeditor.R;
import com.telnemex.holidaywish.controllers.AnalyticsController;

public class RatingController {

    /**
     * Shared by all instances and loaded lazily.
     */
    public static SharedPreferences preferences;
    public AnalyticsController analytics;
    public final Context context;

    public RatingController(AnalyticsController analytics, Context context) {
        this.analytics = analytics;
        // Keeps the application context rather than the caller's, so holding this controller does
        // not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    private void onRateLaterClicked(AlertDialog alertDialog, View view) {
        analytics.logItemEvent("rate_later", 1);
        alertDialog.dismiss();
        // Resetting to 0 means eight more incrementViewCount calls before the dialog can show
        // again, against seven when the dialog is closed another way and the count stays at 1.
        preferences.edit().putInt("views", 0).apply();
    }

    private void onRateNeverClicked(AlertDialog alertDialog, View view) {
        analytics.logItemEvent("rate_never", 1);
        preferences.edit().putBoolean("never", true).apply();
        alertDialog.dismiss();
    }

    private void onRateNowClicked(AlertDialog alertDialog, Context context, View view) {
        analytics.logItemEvent("rate_now", 1);
        alertDialog.dismiss();
        openPlayStore(context);
    }

    public void openPlayStore(Context context) {
        // The never flag is set before the store lookup, so the prompt stops even when no store
        // app is found.
        preferences.edit().putBoolean("never", true).apply();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
        // Starts the market URI only when some activity can handle it, and shows a toast
        // otherwise.
        if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "Google Play not found", Toast.LENGTH_SHORT).show();
        }
    }

    public void incrementViewCount() {
        int views = getPreferences().getInt("views", 0);
        views++;
        saveViewCount(views);
    }

    public final SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = context.getSharedPreferences("MyRatingPrefs", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public final void bindRateLaterButton(AlertDialog alertDialog, Button rateLaterButton) {
        rateLaterButton.setOnClickListener(view -> onRateLaterClicked(alertDialog, view));
    }

    public final void bindRateNeverButton(AlertDialog alertDialog, Button rateNeverButton) {
        rateNeverButton.setOnClickListener(view -> onRateNeverClicked(alertDialog, view));
    }

    public final void bindRateNowButton(AlertDialog alertDialog, Button rateButton, Context context) {
        rateButton.setOnClickListener(view -> onRateNowClicked(alertDialog, context, view));
    }

    public final void saveViewCount(int views) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("views", views);
        editor.apply();
    }

    public final void showRatingDialog(AppCompatActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.RatingDialog);
        View dialogView = View.inflate(activity, R.layout.dialog_rating, null);
        Button rateNowButton = dialogView.findViewById(R.id.rate_now);
        Button rateLaterButton = dialogView.findViewById(R.id.rate_later);
        Button rateNeverButton = dialogView.findViewById(R.id.rate_never);

        AlertDialog alertDialog = builder.create();
        // The no-title feature is requested before the dialog is shown, since window features must
        // be set before its content is installed.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setView(dialogView, 1, 1, 1, 1);

        bindRateNowButton(alertDialog, rateNowButton, activity);
        bindRateLaterButton(alertDialog, rateLaterButton);
        bindRateNeverButton(alertDialog, rateNeverButton);
        // Avoids attaching the dialog to an activity that is already closing.
        if (!activity.isFinishing()) {
            alertDialog.show();
        }
    }

    public void showRatingIfEligible(AppCompatActivity activity) {
        if (!preferences.getBoolean("never", false)) {
            int views = preferences.getInt("views", 0);
            if (views >= 8) {
                showRatingDialog(activity);
                // The count restarts at 1 right after the dialog appears, whatever button is
                // pressed later.
                saveViewCount(1);
            }
        }

    }
}
