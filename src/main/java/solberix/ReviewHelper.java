/*
 * Wraps the Play In-App Review API in two steps. requestReview builds a ReviewManager and asks for
 * review info, and the completion callback stores it in a static field. launchReviewFlow later
 * uses that manager and info to show the review, and does nothing until a request has succeeded.
 * Every failure is swallowed; errors and results go to FlurryUtils.logEvent, and exceptions thrown
 * while logging are ignored too.
 */
package solberix;

import zenvibex.MainApplication;

import android.app.Activity;

import com.firebase.sdk.StringFog;
import com.firebase.sdk.log.FlurryUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public abstract class ReviewHelper {

    /**
     * Set by requestReview and reused by launchReviewFlow.
     */
    public static ReviewManager reviewManager;

    /**
     * Stays null until a request completes successfully; a later successful request replaces it.
     */
    public static ReviewInfo reviewInfo;

    public static void requestReview() {

        //Initialize the Review Manager
        try {
            // Each call creates a new manager from the application instance, replacing any earlier
            // one; any throwable here or in the request is ignored and leaves reviewInfo
            // unchanged.
            reviewManager = ReviewManagerFactory.create(MainApplication.getInstance());
            Task<ReviewInfo> request = reviewManager.requestReviewFlow();
            request.addOnCompleteListener(task -> {
                handleReviewInfo(task);
            });
        } catch (Throwable e) {

        }

    }

    private static void handleReviewInfo(Task<ReviewInfo> request) {
        // On failure reviewInfo keeps its earlier value and only the exception message is logged.
        if (request.isSuccessful()) {
            //We can get the ReviewInfo object
            reviewInfo = request.getResult();
        } else {
            //There was some problem, log the error.
            try {
                FlurryUtils.logEvent(StringFog.decrypt(new byte[]{},new byte[]{}) + request.getException().getMessage());
            } catch (Throwable e) {

            }
        }
    }

    public static void launchReviewFlow(Activity activity) {
        try {
            // Without stored review info the call returns silently, so nothing is shown or logged.
            if (reviewInfo != null) {
                Task<Void> flow = reviewManager.launchReviewFlow(activity, reviewInfo);
                flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        //The flow has finished; log its result.

                        try {
                            // The two flags are appended as text, so a successful, completed flow
                            // adds truetrue.
                            FlurryUtils.logEvent(StringFog.decrypt(new byte[]{},new byte[]{}) + String.valueOf(task.isSuccessful()) +  String.valueOf(task.isComplete()));
                        } catch (Throwable e) {

                        }
                    }
                });
                // Adds a second log entry with the exception message; on failure the completion
                // listener above fires as well.
                flow.addOnFailureListener(new com.google.android.gms.tasks.OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        try {
                            FlurryUtils.logEvent(StringFog.decrypt(new byte[]{},new byte[]{}) + e.getMessage());
                        } catch (Throwable e2) {

                        }

                    }
                });
            }
        } catch (Throwable e) {

        }

    }
}
