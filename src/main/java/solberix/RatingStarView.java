/*
 * Custom frame view that plays a short rating effect: it animates a supplied ImageView, swaps its
 * image to a filled star, and draws five round dots around its own centre that spread outward,
 * fade in and then fade out. playRatingAnimation builds one AnimatorSet whose animators write
 * radius, alpha and drawing, and each update calls invalidate so onDraw repaints from those
 * fields. Until onSizeChanged runs, maxSize is 0 and the dots centre on the top-left corner.
 * cancelAnimation stops a running set and clears drawing.
 */
package solberix;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.firebase.sdk.StringFog;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

public class RatingStarView extends FrameLayout
{

    /**
     * Dot distance from the centre in pixels, written by the grow animator on each frame.
     */
    private int radius = 0;
    private Paint paint;


    /**
     * Angles in degrees, measured clockwise because canvas y points down, so 90 puts a dot
     * straight below the centre.
     */
    private int pointDegrees1 = 25, pointDegrees2 = 90, pointDegrees3 = 155, pointDegrees4 = 230, pointDegrees5 = 310;
    /**
     * Filled once in initPaint, so later changes to the degree fields do not move the dots.
     */
    private float pointAngle1, pointAngle2, pointAngle3, pointAngle4, pointAngle5;

    //draw
    private int width, height;

    /**
     * onDraw uses half of this as both centre coordinates, e.g. 80 by 60 px gives (40, 40).
     */
    private int maxSize;

    /**
     * True from the start of grow until remove ends or cancelAnimation runs.
     */
    private boolean drawing = false;
    private int alpha = 0;

    /**
     * stepDuration is both the length of each view animator and the delay before grow and show.
     */
    private long growDuration = 150;
    private long stepDuration = 100;

    public RatingStarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initPaint();
    }


    /**
     * Rounds to the nearest pixel: density 1.5 and 5 dp gives 7.5 + 0.5 = 8.
     */
    public static int dpToPx(Context c, float dp)
    {
        float density = c.getResources().getDisplayMetrics().density;
        return (int) (density * dp + 0.5f);
    }

    private void initPaint()
    {
        // ViewGroups skip onDraw by default, so without this the dots would never be painted.
        setWillNotDraw(false);

        paint = new Paint();
        paint.setAntiAlias(true);
        // With a round cap, each drawPoint renders as a dot about 5 dp across.
        paint.setStrokeWidth(dpToPx(getContext(), 5));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor(StringFog.decrypt(new byte[]{}, new byte[]{})));
        // setColor also sets alpha, so alpha is applied after it.
        paint.setAlpha(alpha);

        // E.g. 90 degrees becomes about 1.5708 radians.
        pointAngle1 = (float) (pointDegrees1 * Math.PI / 180);
        pointAngle2 = (float) (pointDegrees2 * Math.PI / 180);
        pointAngle3 = (float) (pointDegrees3 * Math.PI / 180);
        pointAngle4 = (float) (pointDegrees4 * Math.PI / 180);
        pointAngle5 = (float) (pointDegrees5 * Math.PI / 180);
    }

    private AnimatorSet animatorSet;

    public void cancelAnimation()
    {
        // Only a running set is cancelled; drawing is reset either way, hiding the dots at the
        // next draw.
        if (animatorSet != null && animatorSet.isRunning())
        {
            animatorSet.cancel();
            animatorSet = null;
        }
        drawing = false;
    }


    /**
     * With the defaults, the view animators run from 0 to 100 ms, grow and show from 100 to 250
     * ms, and remove from 250 to 300 ms; playTogether starts them all at once and the start delays
     * stagger them.
     */
    public void playRatingAnimation(ImageView view, final Runnable callback)
    {
        new ObjectAnimator();


        //view start
        ObjectAnimator viewIn = ObjectAnimator.ofFloat(view, StringFog.decrypt(new byte[]{}, new byte[]{}), 0, (float) 1.0);
        viewIn.setDuration(stepDuration);

        //view in
        ObjectAnimator viewIn1 = ObjectAnimator.ofFloat(view, StringFog.decrypt(new byte[]{}, new byte[]{}), (float) 1.3, 1);
        viewIn1.setDuration(stepDuration);

        // view drop
        ObjectAnimator viewDrop = ObjectAnimator.ofFloat(view, StringFog.decrypt(new byte[]{}, new byte[]{}), (float) 1.3, 1);
        viewDrop.setDuration(stepDuration);
        // viewDrop has no delay, so the image swaps as soon as the set starts.
        viewDrop.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                super.onAnimationStart(animation);
                //view end
                view.setImageDrawable(getResources().getDrawable(R.drawable.icon_rating_star));//设置填充图片
            }
        });

        //grow
        ValueAnimator grow = ValueAnimator.ofInt(12, 17);
        grow.setDuration(growDuration);
        // Each frame converts the dp value to pixels, e.g. 12 to 17 dp at density 2 gives 24 to 34
        // px.
        grow.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                int value = (int) animation.getAnimatedValue();
                value = dpToPx(getContext(), value);
                RatingStarView.this.radius = value;
                RatingStarView.this.invalidate();
            }
        });
        grow.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                super.onAnimationStart(animation);
                // Dots appear only once grow starts, after its delay.
                RatingStarView.this.drawing = true;
            }
        });
        grow.setStartDelay(stepDuration);


        //show
        ValueAnimator show = ValueAnimator.ofInt(0, 255);
        show.setDuration(growDuration);
        // Fades the dots in over the same window as grow.
        show.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                int value = (int) animation.getAnimatedValue();
                RatingStarView.this.alpha = value;
                RatingStarView.this.invalidate();
            }
        });
        show.setStartDelay(stepDuration);

        //remove
        ValueAnimator remove = ValueAnimator.ofInt(255, 0);
        remove.setDuration(50);
        // Fades out over 50 ms while the radius stays at its final value.
        remove.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                int value = (int) animation.getAnimatedValue();
                RatingStarView.this.alpha = value;
                RatingStarView.this.invalidate();
            }
        });
        remove.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                // Hides the dots, then runs the callback if one was given.
                RatingStarView.this.drawing = false;

                if (callback != null)
                {
                    callback.run();
                }
            }
        });
        // Starts exactly when grow and show end: 100 + 150 = 250 ms.
        remove.setStartDelay(growDuration + stepDuration);


        // Kept in a field so cancelAnimation can reach it.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(viewIn1, viewDrop, grow, show, remove, viewIn);

        animatorSet.start();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        canvas.drawColor(0);

        if (!drawing)
        {
            return;
        }
        canvas.save();

        // Applied per frame so the latest animated value is used.
        paint.setAlpha(alpha);

        // Moves the origin to the dot centre; save and restore keep the shift from leaking.
        canvas.translate(maxSize / 2, maxSize / 2);

        // Each dot sits at radius times cos and sin of its angle, cast to int; radius 34 at 90
        // degrees gives (0, 34).
        canvas.drawPoint((int) (radius * 1.0f * Math.cos(pointAngle1)), (int) (radius * 1.0f * Math.sin(pointAngle1)), paint);
        canvas.drawPoint((int) (radius * 1.0f * Math.cos(pointAngle2)), (int) (radius * 1.0f * Math.sin(pointAngle2)), paint);
        canvas.drawPoint((int) (radius * 1.0f * Math.cos(pointAngle3)), (int) (radius * 1.0f * Math.sin(pointAngle3)), paint);
        canvas.drawPoint((int) (radius * 1.0f * Math.cos(pointAngle4)), (int) (radius * 1.0f * Math.sin(pointAngle4)), paint);
        canvas.drawPoint((int) (radius * 1.0f * Math.cos(pointAngle5)), (int) (radius * 1.0f * Math.sin(pointAngle5)), paint);

        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

        maxSize = Math.max(w, h);

        // Logs the new size at verbose level; width and height serve only this log.
        Log.v(StringFog.decrypt(new byte[]{}, new byte[]{}), StringFog.decrypt(new byte[]{}, new byte[]{}) + width + StringFog.decrypt(new byte[]{}, new byte[]{}) + height);
    }
}
