/*
 * Turns question text into appended spans on a TextView. setRichTextWithListener pulls out the tag
 * names and resolves each one to a URL. It then replaces the tags with PLACEHOLDER_TOKEN and walks
 * the pieces in order, so the n-th token takes the n-th URL. Each image gets its own
 * UrlImageGetter, which returns a placeholder drawable at once, loads the bitmap through Picasso
 * on a shared background thread, swaps the bitmap in and re-sets the text so layout picks up the
 * new size. Results return through onImageSizeReady to the loaded listener and to a size callback
 * that may append a view-images link after the last image. release() stops these callbacks.
 */
package com.tellenix.ixbebex.topic.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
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
import com.squareup.picasso.Transformation;
import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.util.LogUtil;
import com.tellenix.util.StringUtil;
import com.sytatia.escode.R;

import api.ApiUrls;
import timber.log.Timber;
import util.Preconditions;
import org.apache.commons.lang3.StringUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Builds topic text into a TextView: braced text is highlighted and [name.ext] tags become loaded images.

public class TopicTextParser {

    /**
     * splitByImagePlaceholder puts this marker in place of each image tag; a segment equal to it
     * becomes the next image span.
     */
    static final String PLACEHOLDER_TOKEN = "#" + Integer.MAX_VALUE + "#";
    private static final String TAG = "TopicTextParser";
    /**
     * One background thread shared by every parser instance, so image loads run one at a time in
     * submission order.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Matches "[", the shortest run of non-space characters, a dot, a known image extension and
     * "]", e.g. "[q12.png]"; a space inside the brackets prevents a match.
     */
    private static final String IMG_TAG_REGEX = "\\[{1}(\\S)*?\\.(gif|jpg|jpeg|png|bmp)\\]{1}";
    private static final Pattern IMG_PATTERN = Pattern.compile(IMG_TAG_REGEX, Pattern.CASE_INSENSITIVE);
    /**
     * Gains the resolved URLs from each setRichTextWithListener call that finds images; nothing
     * here clears it, so repeated calls append.
     */
    private final List<String> imageUrls = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private OnImageLoadedListener imageLoadedListener;
    /**
     * Volatile flag set by release(); image callbacks check it and stop reporting once it is set.
     */
    private volatile boolean released;

    public TopicTextParser(Context context) {
        this.context = context;
    }

    /**
     * Wraps one URL in an img tag for Html.fromHtml, which yields an object-replacement character
     * carrying an ImageSpan; its drawable comes from a fresh UrlImageGetter that starts loading
     * immediately. When imgClickable is true, a click span over the whole string reports this
     * index and the full list.
     */
    @NonNull
    private SpannableString createImageSpan(final TextView textView, ImageSizeListener imageSizeCallback,
                                            final boolean imgClickable,
                                            final int index, final List<String> imgList,
                                            @Nullable final OnImageClickListener imageClickListener) {
        final String imgUrl = imgList.get(index);
        final String imgTag = "<img src='$url' />".replace("$url", imgUrl);
        final Spanned spanned = Html.fromHtml(imgTag, new UrlImageGetter(textView) {

            @Override
            protected void onImageSizeReady(boolean needListenEvent, int imgWith, int imgHeight) {
                // Runs on the main thread after a load ends; after release nothing is reported.
                if (released) {
                    return;
                }
                if (imageLoadedListener != null) {
                    // The getter passes false here on both its success and failure paths.
                    imageLoadedListener.onImageLoaded(index, imgUrl, needListenEvent);
                }
                if (null != imageSizeCallback) {
                    imageSizeCallback.onImageSized(index, imgWith, imgHeight);
                }
            }

        }, null);

        SpannableString spanString = new SpannableString(spanned);

        if (imgClickable) {
            UrlClickableSpan urlClickableSpan = new UrlClickableSpan(imgUrl) {
                @Override
                public void onClick(final View widget) {
                    if (null != imageClickListener) {
                        imageClickListener.onImageClick(widget, index, imgList);
                    }
                }
            };
            spanString.setSpan(urlClickableSpan, 0, spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spanString;
    }

    /**
     * Builds the fixed link label with an underline, the app's blue colour and a click span. A
     * click opens the list at index 0, then disables the widget and re-enables it 50 ms later
     * through mainHandler.
     */
    @NonNull
    private SpannableString createViewImageLink(final TextView textView, final List<String> imgList, @Nullable final OnImageClickListener imageClickListener) {
        SpannableString spanString = new SpannableString("查看图片");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(final View widget) {
                if (null != imageClickListener) {
                    imageClickListener.onImageClick(widget, 0, imgList);
                }
                widget.setEnabled(false);
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        widget.setEnabled(true);
                    }
                }, 50);
            }
        };
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.blue)), 0, spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(clickableSpan, 0, spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * Removes every brace, not just the outer pair, then colours the whole remainder: "{a{b}}"
     * becomes "ab".
     */
    private SpannableString createRedTextSpan(String bracedText) {
        SpannableString s = new SpannableString(
                bracedText.replace("{", "").replace("}", ""));
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#ea5457")),
                0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * A name that StringUtil.isHttpUrl accepts is returned unchanged; otherwise an existing
     * picture file of that name in the product's file index is used as a file URI; otherwise the
     * product-specific question image URL from ApiUrls.
     */
    private static String resolveImageUrl(Context context, String imgFileName) {
        AppProduct appProduct = AppProductManager.getInstance(context).getProduct();
        final String productType = appProduct.getProductType();
        final File file = appProduct.getFileIndex(context).pictureFile(imgFileName);
        if (StringUtil.isHttpUrl(imgFileName)) {
            return imgFileName;
        } else if (file.exists()) {
            return file.toURI().toString();
        }
        return ApiUrls.getQuestionImageUrl(productType, imgFileName);
    }

    /**
     * Returns the names inside every tag, in order, keeping duplicates; null or empty input gives
     * an empty list. Brackets are stripped and only .GIF, .PNG and .JPG are lowercased, so
     * "[Q1.PNG]" gives "Q1.png" while ".JPEG" and ".BMP" stay as written.
     */
    @NonNull
    public static List<String> extractImageUrls(String htmlStr) {
        List<String> matchList = new ArrayList<>();
        if (StringUtils.isEmpty(htmlStr)) {
            return matchList;
        }

        Matcher matcher = IMG_PATTERN.matcher(htmlStr);
        while (matcher.find()) {
            String tempStr = matcher.group();

            String imgUrl = tempStr.replace("[", "").replace("]", "")
                    .replace(".GIF", ".gif")
                    .replace(".PNG", ".png")
                    .replace(".JPG", ".jpg").trim();
            matchList.add(imgUrl);
        }

        return matchList;
    }

    /**
     * Keeps the input order, so the list index matches the image-tag index.
     */
    private List<String> resolveImageUrls(List<String> imgNames) {
        List<String> imgList = new ArrayList<>();

        for (String imgFileName : imgNames) {
            imgList.add(resolveImageUrl(context, imgFileName));
        }

        return imgList;
    }

    /**
     * True only when the first character is "{" and the last is "}", e.g. "{x}"; "{x" or "x}" stay
     * plain text.
     */
    private boolean isBracedText(String htmlStr) {
        return htmlStr.startsWith("{") && htmlStr.endsWith("}");
    }

    /**
     * Replaces each tag with PLACEHOLDER_TOKEN, then cuts at each token, keeping tokens as
     * separate items and adding no empty text between them. "a[x.png]b[y.jpg]" gives [a, TOKEN, b,
     * TOKEN], and "[x.png][y.png]c" gives [TOKEN, TOKEN, c]. The same pattern drives
     * extractImageUrls, so the tokens line up with the URLs.
     */
    private static List<String> splitByImagePlaceholder(String str) {
        if (StringUtils.isEmpty(str)) {
            return new ArrayList<>();
        }
        List<String> result = new ArrayList<>();
        String oldStr = str;
        String newStr = IMG_PATTERN.matcher(oldStr).replaceAll(PLACEHOLDER_TOKEN);

        while (newStr.indexOf(PLACEHOLDER_TOKEN) >= 0) {
            int index = newStr.indexOf(PLACEHOLDER_TOKEN);
            if (index != 0) {
                result.add(newStr.substring(0, index));
            }
            result.add(PLACEHOLDER_TOKEN);
            newStr = newStr.substring(index + PLACEHOLDER_TOKEN.length());
        }

        if (StringUtils.isNotEmpty(newStr)) {
            result.add(newStr);
        }
        return result;
    }

    /**
     * Appends after whatever the view already shows; resetRichText clears it first.
     */
    public void setRichText(final TextView textView, String htmlString, boolean imgClickable) {
        setRichTextWithListener(textView, htmlString, imgClickable, null);
    }

    /**
     * Without images, each piece from splitRedContent is appended and coloured if braced. With
     * images, the text is cut at the tags, each piece is split again by splitRedContent, and the
     * pieces are appended in order.
     */
    public void setRichTextWithListener(final TextView textView, String htmlText, boolean imgClickable,
                                        @Nullable final OnImageClickListener imageClickListener) {
        Timber.tag("TopicTextParser").d("原始的题干--->%s", htmlText);
        final List<String> resolvedUrls = resolveImageUrls(extractImageUrls(htmlText));
        if (resolvedUrls.isEmpty()) {
            for (String segment : TopicTextParser2.splitRedContent(htmlText)) {
                if (isBracedText(segment)) {
                    textView.append(createRedTextSpan(segment));
                } else {
                    textView.append(segment);
                }
            }
            return;
        }
        // Recorded only when images were found; the no-image path returns above without touching
        // imageUrls.
        imageUrls.addAll(resolvedUrls);


        List<String> textList = splitByImagePlaceholder(htmlText);
        Timber.tag("TopicTextParser").d("分离的题干--->%s", textList.toString());
        final ImageSizeListener innerImageSizeCallback = new ImageSizeListener() {
            // Latches true once any image reports at least 60x60, or more than 100 on either side:
            // 80x40 does not count, 120x10 does. A failed load reports 0x0 and never sets it.
            boolean more60 = false;

            @Override
            public void onImageSized(int index, int with, int height) {
                if (!more60) {
                    more60 = with >= 60 && height >= 60 || with > 100 || height > 100;
                }

                // The link is added only when the callback for the last index arrives with
                // imgClickable on and a large-enough image already seen. Because the executor runs
                // loads in submission order, earlier images of this call report first.
                final int lastImgIndex = resolvedUrls.size() - 1;
                if (index == lastImgIndex && imgClickable && more60) {
                    textView.append("    ");
                    textView.append(createViewImageLink(textView, resolvedUrls, imageClickListener));
                    // Switches the view to the tap-timing movement method so the click spans
                    // respond to touches.
                    textView.setMovementMethod(ClickSpanMovementMethod.getInstance());
                }
            }
        };

        List<String> resultList = new ArrayList<>();
        for (String segment : textList) {
            resultList.addAll(TopicTextParser2.splitRedContent(segment));
        }

        // Counts tokens seen so far; the n-th token is given resolvedUrls index n.
        int imgIndex = 0;
        for (String segment : resultList) {
            if (isBracedText(segment)) {
                textView.append(createRedTextSpan(segment));
            } else if (TextUtils.equals(segment, PLACEHOLDER_TOKEN)) {
                textView.append(createImageSpan(textView, innerImageSizeCallback,
                        imgClickable, imgIndex++, resolvedUrls, imageClickListener));
            } else {
                textView.append(segment);
            }
        }
    }

    /**
     * Returns the live list rather than a copy, so callers see later additions.
     */
    public List<String> getImageUrls() {
        return imageUrls;
    }

    /**
     * Blocks further size and loaded callbacks and removes pending posts such as the 50 ms
     * re-enable. Loads already queued still run and still update their drawables.
     */
    public void release() {
        released = true;
        imageLoadedListener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void setOnImageLoadedListener(OnImageLoadedListener listener) {
        this.imageLoadedListener = listener;
    }

    /**
     * Clears the view before appending, so a second call does not duplicate the content; imageUrls
     * still grows.
     */
    public void resetRichText(final TextView textView, String htmlString, boolean imgClickable) {
        textView.setText(null);
        setRichText(textView, htmlString, imgClickable);
    }

    /**
     * Fires a click span only on a quick tap. ACTION_DOWN on a span selects it and records the
     * time; ACTION_UP fires the first span under the finger if less than 500 ms have passed. Down
     * at 1000 ms and up at 1300 ms clicks; up at 1600 ms does not.
     */
    public static class ClickSpanMovementMethod extends LinkMovementMethod {
        private static final long CLICK_THRESHOLD_MS = 500;
        /**
         * Created lazily and then shared, so every view using it also shares lastClickTime.
         */
        private static ClickSpanMovementMethod instance;
        private long lastClickTime;

        public static ClickSpanMovementMethod getInstance() {
            if (instance == null) {
                instance = new ClickSpanMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Touch coordinates are relative to the view; subtracting padding and adding
                // scroll maps them into layout coordinates before the line and offset lookup.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

                // Touches on a span are consumed; anywhere else the selection is cleared and the
                // event goes on to LinkMovementMethod.
                if (links.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        if (System.currentTimeMillis() - lastClickTime < CLICK_THRESHOLD_MS) {
                            links[0].onClick(widget);
                        }
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer, buffer.getSpanStart(links[0]),
                                buffer.getSpanEnd(links[0]));
                        lastClickTime = System.currentTimeMillis();
                    }
                    return true;
                } else {
                    Selection.removeSelection(buffer);
                }
            }

            return super.onTouchEvent(widget, buffer, event);
        }
    }

    /**
     * Called on the main thread once per finished load, success or failure, unless the parser has
     * been released.
     */
    public interface OnImageLoadedListener {
        void onImageLoaded(int index, String imageUrl, boolean hasListener);
    }

    /**
     * Receives the tapped image's index and the whole resolved URL list; the view-images link
     * always reports index 0.
     */
    public interface OnImageClickListener {
        void onImageClick(View view, int imageIndex, List<String> allImgList);
    }

    private interface ImageSizeListener {
        void onImageSized(int index, int with, int height);
    }

    /**
     * Click span that remembers the image URL it covers.
     */
    abstract static class UrlClickableSpan extends ClickableSpan {
        private final String url;

        public UrlClickableSpan(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Treats source bitmaps as made for density 1.5 and rescales them to the device density, with
     * the width capped at the screen width minus 30 dp.
     */
    static final class ImageScaleTransformation implements Transformation {

        public static final float REFERENCE_DENSITY = 1.5f;
        private final DisplayMetrics displayMetrics;
        /**
         * Used as Picasso's cache key; the loader passes the image URL.
         */
        private final String cacheKey;

        public ImageScaleTransformation(DisplayMetrics displayMetrics, String cacheKey) {
            this.cacheKey = cacheKey;
            this.displayMetrics = displayMetrics;
        }

        @Override
        public String key() {
            return cacheKey;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            // At exactly the reference density the source is returned unscaled and the width cap
            // is not applied.
            if (displayMetrics.density == REFERENCE_DENSITY) {
                return source;
            }

            // At density 3.0 a 200x100 source becomes 400x200; the int casts drop any fractions.
            final int expectedWidth = (int) (source.getWidth() / REFERENCE_DENSITY * displayMetrics.density);
            int expectedHeight = (int) (source.getHeight() / REFERENCE_DENSITY * displayMetrics.density);

            // On a 1080-pixel screen at density 3.0 the cap is 1080 - 90 = 990. A 600x300 source
            // would scale to 1200 wide, so it becomes 990 by 300*990/600 = 495, keeping the aspect
            // ratio.
            final int maxWidth = (int) (displayMetrics.widthPixels - displayMetrics.density * 30);
            final int targetWidth;
            if (expectedWidth > maxWidth) {
                targetWidth = maxWidth;
                expectedHeight = source.getHeight() * maxWidth / source.getWidth();
            } else {
                targetWidth = expectedWidth;
            }

            Bitmap result = Bitmap.createScaledBitmap(source, targetWidth,
                    expectedHeight, false);

            // Picasso requires the source to be recycled when a different bitmap is returned;
            // createScaledBitmap can hand back the source itself when the size is unchanged.
            if (result != source) {
                source.recycle();
            }

            return result;
        }
    }

    /**
     * Starts with the placeholder bitmap. setUrlBitmap changes the bounds so the next layout reserves
     * the new size.
     */
    static final class UrlDrawable extends BitmapDrawable {

        private Bitmap currentBitmap = null;

        public UrlDrawable(Context context) {
            currentBitmap = BitmapFactory
                    .decodeResource(context.getResources(), R.drawable.placeholder_in_topic_img);

            setBounds(0, 0, currentBitmap.getWidth(), currentBitmap.getHeight());
        }

        public UrlDrawable setUrlBitmap(Bitmap bitmap) {
            currentBitmap = bitmap;
            setBounds(0, 0, currentBitmap.getWidth(), currentBitmap.getHeight());
            return this;
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            if (this.currentBitmap != null) {
                canvas.drawBitmap(this.currentBitmap, 0, 0, getPaint());
            }
        }
    }

    /**
     * Fetches the URL synchronously through Picasso on the executor thread, applying the density
     * transformation. An IOException is logged and yields null, which the getter treats as a
     * failed load.
     */
    static class LoadingImgTask extends AsyncTask<String, Integer, Bitmap> {

        @SuppressLint("StaticFieldLeak")
        private final Context context;

        public LoadingImgTask(Context context) {
            this.context = context;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            try {
                String imgUrl = params[0];

                ImageScaleTransformation transformation = new ImageScaleTransformation(
                        this.context.getResources().getDisplayMetrics(), imgUrl);

                return Picasso.with(this.context).load(imgUrl)
                        .transform(transformation).get();

            } catch (IOException e) {
                LogUtil.logException(TAG, e);
            }
            return null;
        }
    }

    /**
     * Backs one image span. getDrawable returns a single UrlDrawable placeholder at once and loads
     * the real bitmap in the background. The TextView is held weakly so a pending load does not
     * keep it alive, and the application context supplies resources.
     */
    static class UrlImageGetter implements Html.ImageGetter {
        private static final String TAG = "TopicURLImageParser";
        private final Context appContext;
        private final UrlDrawable urlDrawable;
        private final WeakReference<TextView> textViewRef;
        /**
         * The URL last passed to getDrawable, used only in log messages.
         */
        private String url;

        public UrlImageGetter(final TextView textView) {
            Preconditions.checkNotNull(textView);
            this.appContext = textView.getContext().getApplicationContext();
            this.urlDrawable = new UrlDrawable(textView.getContext());
            this.textViewRef = new WeakReference<>(textView);
        }

        private void showErrorImage() {
            LogUtil.logMessage(TAG, "url:" + url + " onError:" + System.currentTimeMillis());
            Bitmap bitmap = BitmapFactory
                    .decodeResource(appContext.getResources(),
                            R.drawable.error_in_topic_img);
            this.urlDrawable.setUrlBitmap(bitmap);
            this.refreshTextView();
        }

        private void showLoadedImage(Bitmap bitmap) {
            LogUtil.logMessage(TAG, "url:" + url + " onSuccess:" + System.currentTimeMillis());
            urlDrawable.setUrlBitmap(bitmap);

            refreshTextView();
        }

        /**
         * Setting the text to itself forces a new layout, which picks up the drawable's changed
         * bounds; if the view has already been collected, nothing happens.
         */
        private void refreshTextView() {
            TextView textView = textViewRef.get();
            if (textView != null) {
                textView.setText(textView.getText());
                LogUtil.logMessage(TAG, "refreshTextView:" + System.currentTimeMillis());
            }
        }

        @SuppressLint("StaticFieldLeak")
        @Override
        public Drawable getDrawable(String url) {
            this.url = url;
            LoadingImgTask task = new LoadingImgTask(appContext) {
                @Override
                protected void onPostExecute(Bitmap bitmap) {
                    super.onPostExecute(bitmap);
                    // onPostExecute runs on the main thread. Success swaps in the bitmap and
                    // reports its size; failure shows the error image and reports 0x0.
                    if (bitmap != null) {
                        showLoadedImage(bitmap);
                        onImageSizeReady(false, bitmap.getWidth(), bitmap.getHeight());
                    } else {
                        showErrorImage();
                        onImageSizeReady(false, 0, 0);
                    }
                }
            };
            // Queued on EXECUTOR, which every getter shares.
            task.executeOnExecutor(EXECUTOR, new String[]{url});
            LogUtil.logMessage(TAG, "getDrawable:" + url);
            return this.urlDrawable;
        }

        /**
         * Receives the final pixel size after the drawable is updated and the view refreshed;
         * createImageSpan's override forwards it to the listeners.
         */
        protected void onImageSizeReady(boolean needListenEvent, int imgWith, int imgHeight) {
            // no-op; overridden by subclasses
        }
    }
}
