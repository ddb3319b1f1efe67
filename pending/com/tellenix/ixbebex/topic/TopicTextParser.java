/*
 * Turns question text that embeds bracketed image names such as [a.png] into styled text appended
 * to a TextView. appendTextWithClick extracts the names with IMAGE_PATTERN and resolves each to a
 * remote URL or a local file URI. It then splits the text into plain pieces and placeholders, and
 * appends one image span per placeholder. Each image span gets its picture from a UrlImageGetter,
 * which shows a placeholder drawable at once and loads the bitmap through Picasso on one shared
 * background thread, then swaps it in and re-sets the TextView text. Load results flow back
 * through ImageLoadListener and an internal size listener, which may append a link that opens the
 * images; release() stops those callbacks.
 */
package com.tellenix.ixbebex.topic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;
import com.tellenix.global.AppConfig;
import com.tellenix.global.AppProduct;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.util.LogUtils;
import com.tellenix.util.SpannableUtil;
import com.sytatia.escode.R;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import p4.b_2;
import util.Preconditions;

public class TopicTextParser {
    /**
     * Marker that replaces each image token before splitting; splitByPlaceholder and
     * appendTextWithClick compare pieces against it to find where images go.
     */
    static final String PLACEHOLDER = "#2147483647#";
    private static final String TAG = "TopicTextParser";
    /**
     * Shared by every parser instance, so all image loads run one at a time in submission order,
     * which keeps the size callbacks of one call in index order.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Matches an opening bracket, a lazy run of non-space characters, a dot and an image
     * extension, then a closing bracket, e.g. [dir/a.JPG]; the pattern ignores case.
     */
    private static final String IMAGE_REGEX = "\\[{1}(\\S)*?\\.(gif|jpg|jpeg|png|bmp)\\]{1}";
    private static final Pattern IMAGE_PATTERN = Pattern.compile(IMAGE_REGEX, Pattern.CASE_INSENSITIVE);
    private final Context context;
    /**
     * Resolved URLs of every image appended through this instance, accumulated across calls;
     * getImageUrls exposes this same list.
     */
    private final List<String> imageUrls = new ArrayList<>();
    /**
     * Runs the delayed re-enable of a clicked view on the main thread; release() clears its
     * pending posts.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageLoadListener imageListener;
    /**
     * Set by release() and read in load callbacks on the main thread; once true, load and size
     * results are no longer reported.
     */
    private volatile boolean released;

    public TopicTextParser(Context context) {
        this.context = context;
    }

    /**
     * Builds one image span for urls[i]: Html.fromHtml parses a one-tag img document and asks the
     * overridden UrlImageGetter for its drawable, which starts the async load and returns a
     * placeholder at once. With autoLigature the whole result is also clickable, reporting index i
     * and the full list.
     */
    @NonNull
    private SpannableString createImageSpan(final TextView textView, final ImageSizeListener imageSizeListener, final boolean autoLigature, final int i, final List<String> urls, @Nullable final ImageClickListener imageClickListener) {
        final String url = urls.get(i);
        final String replace = "<img src='$url' />".replace("$url", url);
        final Spanned fromHtml = Html.fromHtml(replace, new UrlImageGetter(textView) {
            @Override
            protected void onImageLoaded(boolean cacheHit, int imageWidth, int imageHeight) {
                // The load keeps running after the parser is released, so results that arrive
                // later are dropped here.
                if (!released) {
                    if (imageListener != null) {
                        // The third argument is the success flag; a failed load reports a 0x0
                        // size.
                        imageListener.onImageLoadResult(i, url, imageWidth > 0 && imageHeight > 0);
                    }
                    if (imageSizeListener != null) {
                        // Feeds the size listener that decides whether a view-images link is added
                        // after the last image.
                        imageSizeListener.onImageSize(i, imageWidth, imageHeight);
                    }
                }

            }
        }, null);

        SpannableString spannableString = new SpannableString(fromHtml);
        if (autoLigature) {
            ClickableTextSpan clickableTextSpan = new ClickableTextSpan(url) {

                @Override
                public void onClick(View widget) {
                    if (imageClickListener != null) {
                        imageClickListener.onImageClick(widget, i, urls);
                    }
                }
            };
            // Spanning 0 to length covers the whole parsed result, including the image, so taps on
            // the picture hit this span.
            spannableString.setSpan(clickableTextSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Builds the blue, underlined link text that opens the image list from its first entry;
     * appendTextWithClick appends it at most once per call, after the last image reports its size.
     */
    @NonNull
    private SpannableString createViewImageSpan(final TextView textView, final List<String> urls, @Nullable final ImageClickListener imageClickListener) {
        SpannableString spannableString = new SpannableString("查看图片");

        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (imageClickListener != null) {
                    imageClickListener.onImageClick(view, 0, urls);
                }
                // The view is disabled right after the click and re-enabled 50 ms later through
                // the handler, so a repeated tap in that window reaches a disabled view.
                view.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                }, 50L);
            }
        };
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.blue)), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Resolution order: a string SpannableUtil accepts as a URL is returned unchanged; otherwise a
     * file from the product's file index is used as a file URI if it exists; otherwise the server
     * image URL for the product type is built. The file is looked up before the URL check, even
     * for full URLs.
     */
    private static String resolveUrl(Context context, String str) {
        AppProduct product = AppConfig.getInstance(context).getAppProduct();
        String productType = product.getProductType();
        File file = product.getFileIndex(context).getFile(str);
        if (SpannableUtil.isUrl(str)) {
            return str;
        }
        if (file.exists()) {
            return file.toURI().toString();
        }

        return ApiUrls.getImageUrl(productType, str);

    }

    /**
     * 解析字符串中的图片url
     *
     * @param topic 试题的字符串
     * @return 图片的url列表
     */
    @NonNull
    public static List<String> extractImageUrls(String topic) {
        List<String> urlList = new ArrayList<>();
        // When b_2.d accepts the text, no matching is done and the empty list is returned.
        if (b_2.d(topic)) {
            return urlList;
        }


        Matcher matcher = IMAGE_PATTERN.matcher(topic);
        while (matcher.find()) {
            String match = matcher.group();
            // Brackets are stripped and upper-case GIF, PNG and JPG suffixes are lower-cased, e.g.
            // [abc.PNG] gives abc.png.
            String url = match.replace("[", "")
                    .replace("]", "").replace(".GIF", ".gif")
                    .replace(".PNG", ".png").replace(".JPG",
                            ".jpg").trim();
            urlList.add(url);
        }
        return urlList;
    }

    /**
     * Keeps input order, so index n still refers to the n-th bracketed token in the text.
     */
    private List<String> resolveUrls(List<String> urlList) {
        List<String> resolveUrlList = new ArrayList<>();
        for (String url : urlList) {
            resolveUrlList.add(resolveUrl(context, url));
        }
        return resolveUrlList;
    }

    /**
     * Returns text pieces and PLACEHOLDER entries in reading order; since it uses the same
     * IMAGE_PATTERN as extractImageUrls, the n-th placeholder pairs with the n-th URL. Example:
     * a[x.png]b[y.jpg] gives a, PLACEHOLDER, b, PLACEHOLDER.
     */
    private static List<String> splitByPlaceholder(String topic) {
        if (b_2.d(topic)) {
            return new ArrayList<>();
        }
        String str2;
        List<String> strList = new ArrayList<>();
        topic = IMAGE_PATTERN.matcher(topic).replaceAll(PLACEHOLDER);
        int x;
        while ((x = topic.indexOf(PLACEHOLDER)) >= 0) {
            str2 = topic.substring(0, x);
            // Empty text before a placeholder is skipped, so adjacent images or an image at the
            // very start add no empty pieces.
            if (x != 0) {
                strList.add(str2);
            }
            strList.add(PLACEHOLDER);
            topic = topic.substring(x + PLACEHOLDER.length());
        }

        // Whatever follows the last image is added only when b_2.f accepts it.
        if (b_2.f(topic)) {
            strList.add(topic);
        }
        return strList;
    }

    /**
     * @see #appendTextWithClick(TextView, String, boolean, ImageClickListener)
     */
    public void appendText(final TextView textView, String topic, final boolean needClickView) {
        // Passes no click listener, so taps on images or the view-images link reach no listener.
        appendTextWithClick(textView, topic, needClickView, null);
    }

    /**
     * 解析试题/选项区域的字符串
     *
     * @param textView 要显示字符串的View
     * @param topic 试题的字符串
     * @param needClickView        是否需要添加可点击的图片链接
     */
    public void appendTextWithClick(final TextView textView, String topic, final boolean needClickView, @Nullable final ImageClickListener imageClickListener) {
        // URLs are extracted and resolved before anything is appended; text without image tokens
        // is appended unchanged.
        final List<String> strUrls = extractImageUrls(topic);
        final List<String> urlList = resolveUrls(strUrls);

        if (urlList.isEmpty()) {
            textView.append(topic);
            return;
        }

        // Added before loading starts, so getImageUrls already lists these images while they load.
        imageUrls.addAll(urlList);
        List<String> blocks = splitByPlaceholder(topic);
        // Called on the main thread as each image's load finishes, in index order because of the
        // single-thread EXECUTOR.
        ImageSizeListener imageSizeListener = new ImageSizeListener() {
            // 图片宽高均≥60，或任一边>100
            boolean isLargerImg = false;

            @Override
            public void onImageSize(int index, int imgWidth, int imgHeight) {
                if (!isLargerImg) {
                    // The flag only moves from false to true, so one large image anywhere in the
                    // call is enough: 80x70 passes, 120x20 passes, 50x90 does not.
                    isLargerImg = imgWidth >= 60 && imgHeight >= 60 || imgWidth > 100 || imgHeight > 100;
                }

                // Acts only when the last image reports, so the link comes after all images of
                // this call; after release() this callback no longer fires.
                if (index == urlList.size() - 1 && needClickView && isLargerImg) {

                    textView.append("    ");
                    textView.append(createViewImageSpan(textView, urlList, imageClickListener));
                    // The custom movement method is what lets the link's ClickableSpan receive
                    // taps.
                    textView.setMovementMethod(TopicLinkMovementMethod.getInstance());
                }
            }
        };

        // i counts placeholders only, so it stays in step with urlList.
        int i = 0;
        for (String component : blocks) {
            if (TextUtils.equals(component, PLACEHOLDER)) {
                textView.append(createImageSpan(textView, imageSizeListener, needClickView, i++, urlList, imageClickListener));
            } else {
                textView.append(component);
            }
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<String> getImageUrls() {
        return imageUrls;
    }

    /**
     * Pending image tasks still finish and redraw the TextView; only the listener callbacks and
     * queued handler posts are stopped.
     */
    public void release() {
        released = true;
        imageListener = null;
        handler.removeCallbacksAndMessages(null);
    }

    public void setImageListener(ImageLoadListener imageListener) {
        this.imageListener = imageListener;
    }

    /**
     * Clears the view and appends anew through appendText, without a click listener; imageUrls is
     * not cleared here, so it keeps earlier images.
     */
    public void replaceText(TextView textView, String topic, boolean autoLigature) {
        textView.setText(null);
        appendText(textView, topic, autoLigature);
    }

    /**
     * Internal callback carrying the pixel size of each loaded image, with 0x0 for a failed load.
     */
    private interface ImageSizeListener {
        void onImageSize(int index, int imgWidth, int imgHeight);
    }

    /**
     * Receives the tapped view, the image index (0 for the view-images link) and the resolved URL
     * list.
     */
    public interface ImageClickListener {

        void onImageClick(View widget, int i, List<String> strUrls);
    }

    /**
     * Reports each load outcome by index and resolved URL; success means both dimensions are
     * positive.
     */
    public interface ImageLoadListener {
        void onImageLoadResult(int index, String imageUrl, boolean success);
    }

    /**
     * Link movement that fires a ClickableSpan only when the finger lifts within CLICK_INTERVAL_MS
     * of pressing on it.
     */
    public static class TopicLinkMovementMethod extends LinkMovementMethod {

        private static TopicLinkMovementMethod instance;
        private static final long CLICK_INTERVAL_MS = 500;
        /**
         * Time of the last press on a link, shared by every view that uses the single instance.
         */
        private long lastClickTime;

        // 单例懒加载
        public static TopicLinkMovementMethod getInstance() {
            if (instance == null) {
                instance = new TopicLinkMovementMethod();
            }
            return instance;
        }

        // 仅在按下后短时间内抬起才触发点击
        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Touch coordinates become layout coordinates by removing padding and adding
                // scroll, before the character offset under the finger is found.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
                if (links.length != 0) {
                    // 按下超过一定时间后抬起，不触发点击
                    if (action == MotionEvent.ACTION_UP) {
                        // Example: pressing at t and lifting at t+300 ms clicks; lifting at t+700
                        // ms does not.
                        if (System.currentTimeMillis() - lastClickTime < CLICK_INTERVAL_MS) {
                            links[0].onClick(widget);
                        }
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        // Pressing highlights the link's text range and records the press time for
                        // the check on lift.
                        Selection.setSelection(buffer,
                                buffer.getSpanStart(links[0]),
                                buffer.getSpanEnd(links[0]));
                        lastClickTime = System.currentTimeMillis();
                    }
                    // Down and up events over a link are consumed here, so the base class never
                    // handles them.
                    return true;
                } else {
                    // Touches away from any link clear the highlight and fall through to default
                    // handling.
                    Selection.removeSelection(buffer);
                }
            }
            return super.onTouchEvent(widget, buffer, event);
        }

    }

    /**
     * Picasso transformation that scales an image from a 1.5 density baseline to the device
     * density, capped at the screen width minus 30 dp.
     */
    static final class ScreenFitTransformation implements Transformation {
        public static final float BASE_DENSITY = 1.5f;
        /**
         * Used by Picasso as the cache key of the transformed result; the loader passes the image
         * path.
         */
        private final String key;
        private final DisplayMetrics dm;

        public ScreenFitTransformation(DisplayMetrics dm, String key) {
            this.key = key;
            this.dm = dm;
        }

        @Override
        public String key() {
            return key;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            float density = dm.density;
            // At the baseline density the source is returned untouched, so the width cap is not
            // applied then.
            if (density == BASE_DENSITY) {
                return source;
            }
            // 根据像素密度的不同，调整图片的大小
            int targetHeight = (int) (source.getHeight() / BASE_DENSITY * density);
            int targetWidth = (int) (source.getWidth() / BASE_DENSITY * density);
            // Example: density 3.0, a 1080 px wide screen and a 600x300 source give a 1200x600
            // target and maxWidth 1080 - 90 = 990, so the height becomes 300*990/600 = 495 and the
            // result is 990x495, keeping the aspect ratio.
            int maxWidth = (int) (dm.widthPixels - dm.density * 30.0F);
            if (targetWidth > maxWidth) {
                targetHeight = source.getHeight() * maxWidth / source.getWidth();
                targetWidth = maxWidth;
            }
            Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
            // Picasso expects the source to be recycled when a different bitmap is returned;
            // createScaledBitmap can return the source itself when the size is unchanged.
            if (result != source) {
                source.recycle();
            }
            return result;
        }
    }

    abstract static class ClickableTextSpan extends ClickableSpan {
        private final String text;

        public ClickableTextSpan(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * 先显示占位图，加载完成后显示图片的Drawable
     */
    static final class UrlDrawable extends BitmapDrawable {
        /**
         * The bitmap actually drawn; the constructor and setBitmap both set the bounds to its
         * size, so the enclosing image span reserves matching space.
         */
        private Bitmap bitmap = null;

        public UrlDrawable(Context context) {
            super();
            // Starts with the placeholder resource so the span has a visible size before loading
            // finishes.
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.placeholder_in_topic_img);
            setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }

        public UrlDrawable setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            // New bounds change the space the span takes only after the text is laid out again,
            // which refreshTextView triggers.
            setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            return this;
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            if (bitmap != null) {
                // Draws at the top-left of the bounds with this drawable's paint.
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }

    /**
     * Loads one image synchronously through Picasso on the background executor; subclasses receive
     * the bitmap, or null on failure, in onPostExecute on the main thread.
     */
    static class LoadingImgTask extends AsyncTask<String, Integer, Bitmap> {
        @SuppressLint("StaticFieldLeak")
        private final Context context;

        public LoadingImgTask(Context context) {
            this.context = context;
        }

        /**
         * Override this method to perform a computation on a background thread. The
         * specified parameters are the parameters passed to {@link #execute}
         * by the caller of this task.
         * <p>
         * This method can call {@link #publishProgress} to publish updates
         * on the UI thread.
         *
         * @param params The parameters of the task.
         * @return A result, defined by the subclass of this task.
         * @see #onPreExecute()
         * @see #onPostExecute
         * @see #publishProgress
         */
        @Override
        protected Bitmap doInBackground(String... params) {
            try {
                String imagePath = params[0];
                DisplayMetrics dm = context.getResources().getDisplayMetrics();

                // get() blocks until the image is fetched and transformed, so it must run off the
                // main thread; the path also serves as the transformation key.
                RequestCreator requestCreator = Picasso.with(context)
                        .load(imagePath)
                        .transform(new ScreenFitTransformation(dm,imagePath));

                return requestCreator.get();
            } catch (IOException e) {
                // I/O failures are logged and yield null, which the getter turns into the error
                // image.
                LogUtils.error(TAG,e);
            }
            return null;
        }
    }

    /**
     * Html image getter for a single image: returns its placeholder drawable at once and fills it
     * in later, keeping only a weak reference to the TextView so pending loads do not hold it.
     */
    static class UrlImageGetter implements Html.ImageGetter {
        private static final String TAG = "TopicURLImageParser";
        private final WeakReference<TextView> textViewRef;
        private final UrlDrawable drawable;
        private final Context context;
        /**
         * Last requested source, used only in log messages.
         */
        private String url;

        public UrlImageGetter(TextView view) {
            super();
            Preconditions.checkNotNull(view);
            // The application context is kept for the background task so no activity is held,
            // while the drawable decodes the placeholder with the view's context.
            this.context = view.getContext().getApplicationContext();
            this.drawable = new UrlDrawable(view.getContext());
            this.textViewRef = new WeakReference<>(view);
        }

        /**
         * Hook called on the main thread once a load ends, with 0x0 on failure; empty here and
         * overridden for each image span.
         */
        protected void onImageLoaded(boolean cacheHit, int imageWidth, int imageHeight) {

        }

        private void showErrorImage() {

            LogUtils.debug(TAG, "url:" + url + " onError:" + System.currentTimeMillis());
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.error_in_topic_img);
            drawable.setBitmap(bitmap);
            refreshTextView();
        }

        private void showLoadedImage(Bitmap bitmap) {
            LogUtils.debug(TAG, "url:" + url + " onSuccess:" + System.currentTimeMillis());
            drawable.setBitmap(bitmap);
            refreshTextView();
        }

        private void refreshTextView() {
            TextView textView = textViewRef.get();
            if (textView != null) {
                // Setting the same text again forces a new layout so the drawable's new bounds and
                // bitmap show up; nothing happens once the view has been collected.
                textView.setText(textView.getText());
                LogUtils.debug(TAG, "refreshTextView:" + System.currentTimeMillis());
            }
        }

        @Override
        @SuppressLint("StaticFieldLeak")
        public Drawable getDrawable(String source) {
            // A new task starts per call; since each getter owns one drawable, one getter serves
            // one img tag.
            url = source;
            LoadingImgTask task = new LoadingImgTask(context) {
                @Override
                protected void onPostExecute(Bitmap bitmap) {
                    super.onPostExecute(bitmap);
                    if (bitmap != null) {
                        showLoadedImage(bitmap);
                        // cacheHit is passed as false in both branches.
                        onImageLoaded( false,bitmap.getWidth(),bitmap.getHeight());
                    } else {
                        showErrorImage();
                        onImageLoaded( false,0,0);
                    }
                }

            };
            task.executeOnExecutor(EXECUTOR, source);
            LogUtils.debug(TAG, "getDrawable:" + source);
            // The same drawable object is later updated in place by onPostExecute.
            return drawable;
        }

    }
}
