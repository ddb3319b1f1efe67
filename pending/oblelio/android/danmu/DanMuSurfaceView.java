/*
 * Draws danmu on a transparent SurfaceView that sits on top of other views, and passes playback
 * and data calls to a DanMuRenderer. The surface is captured in surfaceCreated and released in
 * surfaceDestroyed. drawFrame clears the canvas and can ask the renderer to paint into it, and
 * while no surface exists it does nothing.
 */
package oblelio.android.danmu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

import threading.AnyThread;

public class DanMuSurfaceView extends SurfaceView implements DanMuView, DanMuPlayerControl, SurfaceHolder.Callback  {
    private static final boolean DEBUG = false;
    public static final String TAG = "DanMuSurfaceView";

    /**
     * Field initializers run after the SurfaceView constructor, so getContext already returns the
     * context here.
     */
    private final DanMuRenderer danMuRenderer = new DanMuRenderer(getContext(), this);


    /**
     * volatile because the surface callbacks set it and drawFrame may read it from another thread.
     */
    private volatile Surface surface;

    public DanMuSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        getHolder().addCallback(this);
        // A transparent format lets the views underneath show wherever no danmu is drawn.
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        // 调整图层，让SurfaceView位于图层的最上层
        setZOrderOnTop(true);
    }


    private Canvas getCanvas() {
        return surface.lockCanvas(null);
    }


    @Override
    public void clear() {
        // Posts a fully cleared frame without asking the renderer to draw.
        drawFrame(false);
    }

    @Override
    public void pause() {
        danMuRenderer.pause();
    }

    @Override
    public void redraw() {
        drawFrame(true);
    }

    @Override
    public void resume() {
        danMuRenderer.resume();
    }

    /**
     * 刷新显示界面
     *
     * @param drawDanMu 是否画弹幕
     */
    public void drawFrame(boolean drawDanMu) {
        try {
            if (surface != null) {
                Canvas canvas = null;
                try {
                    canvas = getCanvas();
                    // CLEAR mode wipes the previous frame's pixels instead of blending over them.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    if (drawDanMu && danMuRenderer != null) {
                        danMuRenderer.draw(canvas);
                    }
                } finally {
                    // The surface is checked again because surfaceDestroyed may have nulled it
                    // during drawing.
                    if (surface != null) {
                        surface.unlockCanvasAndPost(canvas);
                    }
                }
            }
        } catch (Exception e) {
            Log.w(TAG, e);
        }
    }

    /**
     * 添加弹幕
     *
     * @param danMus 弹幕列表
     * @apiNote 这个方法是线程安全的
     */
    @AnyThread
    @Override
    public void addDanMus(List<DanMuItem> danMus) {

        danMuRenderer.addDanMus(danMus);
    }

    @Override
    public void onDanMuShown(DanMuItem danMuItem) {

    }

    @Override
    public void start() {
        danMuRenderer.start();
    }

    @Override
    public void setDanMuVisible(boolean visible) {
        danMuRenderer.setDanMuVisible(visible);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The renderer receives the view's new pixel size for its layout.
        danMuRenderer.setSize(w, h);
    }

    @Override
    public void release() {
        // Pausing comes before release so the renderer is stopped before it is torn down.
        pause();
        danMuRenderer.release();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder.getSurface();
        // The surface is stored before the renderer is notified, so frames it requests can draw.
        danMuRenderer.onSurfaceCreated();

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (surface != null) {
            // Nulling the surface turns later drawFrame calls into no-ops until a new surface is
            // created.
            surface.release();
            surface = null;
        }
    }
}
