/*
 * Draws frames from a USB camera, reached through CameraPreview, onto a SurfaceView, with all
 * camera work done on one UMLooperThread message loop. surfaceCreated allocates the frame buffers,
 * starts the loop and queues START. START opens the camera and seeds FRAME, which renders one
 * frame and queues itself again, so the loop keeps drawing until PAUSE, STOP or KILL clears the
 * pending FRAME messages. surfaceDestroyed queues KILL and waits briefly for the thread to end.
 * The public start, stop, pause, resume and capture calls only post messages, so they need a
 * created surface, because mainLoop is null before that.
 */
package com.belnedex.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.camera.simplewebcam.CameraPreview;
import com.belnedex.common.looper.UMLooperThread;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

public class USBCameraPreview extends SurfaceView implements SurfaceHolder.Callback{

    /**
     * Fixed frame size: bmp and mdata are allocated for 1280x720, and rate is the view width
     * divided by this width.
     */
    static final int IMG_WIDTH = 1280;
    static final int IMG_HEIGHT = 720;

    private SurfaceHolder holder;
    private CameraPreview cameraPreview;
    /**
     * Offset of the drawing rect inside the view; because renderFrame uses the full view size as
     * the draw size, both come out as 0.
     */
    private int dw,dh;
    private float rate;
    private byte[] mdata;
    private Bitmap bmp;
    /**
     * Changed only by the loop thread while it handles messages; isCameraExists reads it from the
     * caller's thread.
     */
    private boolean cameraExists=false;
    private int cameraId=0;
    /**
     * Zero means the view size has not been captured yet; renderFrame reads it once, on its first
     * call.
     */
    private int winWidth=0,winHeight=0;
    private float rotateDegree = 0;
    protected Context context;

    private Rect rect;

    ByteBuffer mBuffer = null;

    private final String TAG = this.getClass().getSimpleName();
    private static final boolean DEBUG = false;

    public interface IUSBCameraViewEvent{
        void onStarted();
        void onStopped();
    }
    IUSBCameraViewEvent cbListener;

    // for message handling
    private final int
            MSG_RENDER_FRAME = 1,
            MSG_RENDER_START = 2,
            MSG_RENDER_STOP = 3,
            MSG_RENDER_PAUSE = 4,
            MSG_RENDER_CAPTURE = 5,
            MSG_RENDER_KILL = 6;

    /**
     * Replaced by a new thread on every surfaceCreated.
     */
    UMLooperThread mainLoop = null;
    /**
     * Registering this as the holder callback lets the surface lifecycle start and stop the render
     * loop.
     */
    private void init(){
        cameraPreview = new CameraPreview();
        setFocusable(true);
        //取得holder
        holder = getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_NORMAL);
    }

    public USBCameraPreview(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public USBCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public void setRotateDegree(float degree){
        rotateDegree = degree;
    }

    public int getCameraId(){
        return this.cameraId;
    }
    /**
     * With a live loop, changing the id restarts the camera by queuing STOP and then START.
     * cameraId is assigned before START is sent, so the START handler opens the new id. With no
     * loop, or a dead one, the id is only stored and is used by the next START. The same id
     * returns at once.
     */
    public void setCameraId(int id){
        Log.d(TAG, "----->setCameraId:" + id);
        if(cameraId == id)	return;
        if(mainLoop != null){
            if(!mainLoop.isAlive()){
                Log.d(TAG,"----->thread not running, id stored");
                cameraId = id;
                return;
            }
            mainLoop.sendMsg(MSG_RENDER_STOP);
            cameraId = id;
            mainLoop.sendMsg(MSG_RENDER_START);
        }else
            cameraId = id;
    }

    /**
     * Removes only the queued FRAME messages; the camera stays open. resumeCamera seeds one FRAME
     * to restart the loop, which draws nothing unless cameraExists is true.
     */
    public void pauseCamera(){
        mainLoop.sendMsg(MSG_RENDER_PAUSE);
    }

    public void resumeCamera(){
        mainLoop.sendMsg(MSG_RENDER_FRAME);
    }

    public void stopCamera() {
        mainLoop.sendMsg(MSG_RENDER_STOP);
    }
    public void startCamera() {
        mainLoop.sendMsg(MSG_RENDER_START);
    }

    /**
     * Returns null for null input and the same bitmap for 0 degrees. Otherwise it returns a
     * rotated copy and recycles the source unless createBitmap handed back the same object, so
     * callers must not touch the input afterwards. For example, a 1280x720 frame turned 90 degrees
     * becomes 720x1280.
     */
    private Bitmap rotateBitmap(Bitmap bitmap, float degree){
        if(bitmap==null){
            return null;
        }
        if(degree==0){
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix mtx = new Matrix();
        mtx.setRotate(degree);
        //new w h after rotate
        Bitmap newBmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, false);
        if(newBmp.equals(bitmap)){
            return newBmp;
        }
        bitmap.recycle();
        return newBmp;
    }

    /**
     * Decodes the saved JPEG, rotates it and overwrites the same file at quality 100; on an I/O
     * error the trace is printed and the file stays unrotated.
     */
    private void rotateFile(String file,float degree){
        if(degree==0){
            return;
        }
        Bitmap bitmap = rotateBitmap(BitmapFactory.decodeFile(file),degree);
        File picFile = new File(file);
        try{
            FileOutputStream out=new FileOutputStream(picFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            bitmap.recycle();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void renderFrame() {
        // Runs once, on the first frame after layout. With a 1080x607 view, rate = 1080/1280 =
        // 0.84375 and rect = (0, 0, 1079, 606), and every frame is scaled into that rect.
        if(winWidth == 0){
            winWidth = getWidth();
            winHeight = getHeight();
            int bw = winWidth;
            int bh = winHeight;
            dw = (winWidth - bw) / 2;
            dh = (winHeight - bh) / 2;
            rate = winWidth / (float) IMG_WIDTH;
            rect = new Rect(dw, dh, dw + bw - 1, dh + bh - 1);
        }
        int size=0;
        // An MJPG camera leaves a compressed frame in mdata, with getPixel returning its byte
        // count; other cameras write pixels straight into bmp.
        cameraPreview.processCamera();
        if (cameraPreview.isMJPGCamera()==1) {
            size = cameraPreview.getPixel(mdata);
        } else {
            cameraPreview.pixeltobmp(bmp);
        }
        // lockCanvas returns null when the surface is unavailable, and that frame is then dropped.
        Canvas canvas = getHolder().lockCanvas();
        if (canvas != null) {
            if (cameraPreview.isMJPGCamera()==1) {
                // A size of 0 means no compressed data arrived, so nothing is drawn for this
                // frame.
                if(size!=0){
                    Bitmap bmpdraw = BitmapFactory.decodeByteArray(mdata, 0, size);
                    if(bmpdraw!=null){
                        bmpdraw = rotateBitmap(bmpdraw,rotateDegree);
                        canvas.drawBitmap(bmpdraw, null, rect, null);
                    }else{
                        Log.d(TAG,"---->bmptodraw is null");
                    }
                }
            } else {
                // bmp keeps its size and is reused on the next frame; a rotated copy is drawn
                // and released.
                Bitmap drawBmp = bmp;
                if(rotateDegree != 0){
                    Matrix mtx = new Matrix();
                    mtx.setRotate(rotateDegree);
                    drawBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), mtx, false);
                }
                canvas.drawBitmap(drawBmp, null, rect, null);
                if(drawBmp != bmp){
                    drawBmp.recycle();
                }
            }
            getHolder().unlockCanvasAndPost(canvas);
        }
    }

    /**
     * Handles every message on the loop thread, so camera open, read, capture and close never run
     * at the same time.
     */
    UMLooperThread.handleMsgListener msgListener = new UMLooperThread.handleMsgListener() {
        @Override
        public void handleMsg(Message msg) {
            switch(msg.what) {
                case MSG_RENDER_FRAME:
                    // Draws, queues the next FRAME and then sleeps 30 ms, so frames are at least
                    // 30 ms apart plus render time. Once cameraExists is false the chain stops,
                    // because no new FRAME is queued.
                    if (cameraExists) {
                        renderFrame();
                        mainLoop.sendMsg(MSG_RENDER_FRAME);
                        try {
                            Thread.sleep(30);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case MSG_RENDER_PAUSE:
                    mainLoop.clearMsg(MSG_RENDER_FRAME);
                    break;

                case MSG_RENDER_START:
                    if (!cameraExists) {
                        // A result of -1 means the camera could not be opened. onStarted fires
                        // either way, so the listener should check isCameraExists. A START that
                        // arrives while the camera is already open is ignored.
                        int result = cameraPreview.prepareCamera(cameraId);
                        if(result == -1){
                            cameraExists=false;
                        }else{
                            cameraExists = true;
                            mainLoop.sendMsg(MSG_RENDER_FRAME);
                        }
                        if(cbListener != null){
                            cbListener.onStarted();

                        }
                    }
                    break;

                case MSG_RENDER_CAPTURE:
                    if (cameraExists) {
                        // The target path travels in the message Bundle under "fileName", set by
                        // captureJPGFile.
                        String filename = msg.getData().getString("fileName");
                        cameraPreview.captureJPGFile(filename);
                        rotateFile(filename,rotateDegree);
                    }
                    break;

                case MSG_RENDER_STOP:
                    // onStopped fires only if a camera was actually open.
                    if (cameraExists) {
                        cameraPreview.stopCamera();
                        mainLoop.clearMsg(MSG_RENDER_FRAME);
                        cameraExists = false;
                        if(cbListener != null){
                            cbListener.onStopped();

                        }
                    }
                    break;

                case MSG_RENDER_KILL:
                    // Same as STOP but without the onStopped callback, and it then ends the loop
                    // thread.
                    if (cameraExists) {
                        cameraPreview.stopCamera();
                        mainLoop.clearMsg(MSG_RENDER_FRAME);
                        cameraExists = false;
                    }
                    mainLoop.quit();
                    break;
            }

        }

        @Override
        public void onEnterThread() {
        }

        @Override
        public void onExitThread() {
        }
    };


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The buffers are kept across surface re-creation. mdata holds 1280*720*4 = 3,686,400
        // bytes, the most any compressed frame can fill.
        if(bmp==null){
            bmp = Bitmap.createBitmap(IMG_WIDTH, IMG_HEIGHT, Bitmap.Config.ARGB_8888);
        }
        if(mdata==null){
            mdata = new byte[IMG_WIDTH*IMG_HEIGHT*4];
        }
        mainLoop = new UMLooperThread();
        mainLoop.setMsgListener(msgListener);
        mainLoop.start();
        mainLoop.sendMsg(MSG_RENDER_START);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Waits at most 1000 ms; if the thread has not ended by then, destruction goes on without
        // it.
        mainLoop.sendMsg(MSG_RENDER_KILL);
        try {
            mainLoop.join(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asynchronous: the file is written and then rotated later, on the loop thread, and only if a
     * camera is open at that point.
     */
    public void captureJPGFile(String filename){
        Message msg = Message.obtain();
        Bundle b = new Bundle();
        b.putString("fileName", filename);
        msg.what = MSG_RENDER_CAPTURE;
        msg.setData(b);
        mainLoop.sendMsg(msg);
    }

    public boolean isCameraExists() {
        return cameraExists;
    }

    public void setEventListener(IUSBCameraViewEvent listener){
        cbListener = listener;
    }
}
