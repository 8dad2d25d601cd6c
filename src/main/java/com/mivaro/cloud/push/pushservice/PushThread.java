/*
 * Runs one connection to the push server on its own thread, using a non-blocking SocketChannel and
 * a Selector with the host and port read from PushSettings. The loop completes the connect and
 * sends the HS message via PushConnManager, then reads frames of a 4-byte big-endian length plus a
 * UTF-8 body, decodes each into a DeviceMessage and dispatches it. After each select pass it sends
 * at most one message from the queue that other threads fill through queueMsg. queueMsg and
 * setQuitFlag wake the selector, so the loop reacts without waiting for network events. Failures
 * are reported to PushConnManager, usually through handleException, and skipped once quitting has
 * begun.
 */
package com.mivaro.cloud.push.pushservice;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import com.mivaro.cloud.push.pushservice.jsonmsgprotocol.DeviceMessage;
import com.mivaro.cloud.push.pushservice.util.LogUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.channels.UnresolvedAddressException;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;

class PushThread extends Thread {
    /** 日志的Tag **/
    private static final String TAG = "PushThread";
    
    /**
     * Reader states: 4-byte length header first, then the body; readMsg switches between them.
     */
    private final int STATE_READ_LEN = 0;
    private final int STATE_READ_DATA = 1;
    /**
     * 2048 bytes; a declared body length above this, or negative, is treated as a corrupt stream.
     */
    private final int MAX_CONTENT_LEN = 2*1024;

    private Selector mSelector;
    private PushConnManager mPushConnManager;

    /**
     * Buffer for the piece being read; mOffset counts bytes filled so far and mTotalLen is its
     * target size, 4 while reading the header and the body length afterwards.
     */
    private byte[] mBytes;
    
    private int mState = STATE_READ_LEN;
    private int mTotalLen = 4;
    private int mOffset = 0;

    /**
     * Set by setQuitFlag from another thread and checked once per loop pass; it also stops errors
     * during shutdown from reaching handleException.
     */
    private boolean mQuitFlag = false;

    /**
     * Unbounded; queueMsg adds, and sendMsg is the only consumer here.
     */
    private LinkedBlockingQueue<DeviceMessage> mMsgQueue = new LinkedBlockingQueue<DeviceMessage>();
    
    
    /**
     * Partial wake lock held while reading a frame and during queueMsg and setQuitFlag.
     */
    private PowerManager.WakeLock mPartialWakeLock;
    
    PushThread(PushConnManager p) {
        mPushConnManager = p;
        PowerManager pm = (PowerManager)mPushConnManager.getContext().getSystemService(Context.POWER_SERVICE);
        mPartialWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Push");
        setName("PushService-PushThread");
    }

    public void run() {
        SocketChannel channel = null;
        try {
            channel = SocketChannel.open();
            channel.configureBlocking(false);
            LogUtil.e(TAG, "正在进行服务器连接:IP " + PushSettings.getSocketServer());
            
            // Drops any pending send timeout and arms the node-IP connect timeout before the
            // connect is started.
            mPushConnManager.removeSendTimeoutRunnable();
            mPushConnManager.scheduleNodeIpConnTimeoutRunnable();
            
            // In non-blocking mode the connect is usually still pending here; it is finished when
            // OP_CONNECT fires in the loop below.
            channel.connect(new InetSocketAddress(PushSettings.getSocketServer(), PushSettings.getSocketPort()));
        } catch (UnresolvedAddressException e) {
            LogUtil.e(TAG, "Connecting exception: " + e);
            mPushConnManager.setConnecting(false);
            mPushConnManager.handleException();
            return;
        } catch (IOException e) {
            LogUtil.e(TAG, "Connecting exception: " + e);
            mPushConnManager.setConnecting(false);
            mPushConnManager.handleException();
            return;
        }
        try {
            if(Build.VERSION.SDK_INT < 10) {
                LogUtil.d(TAG,"修复android 2.2使用socket产生java.net.SocketException: Bad address family的异常");
                //下面这行修复android 2.2使用socket产生java.net.SocketException: Bad address family 异常
                System.setProperty("java.net.preferIPv6Addresses", "false");
            //强制使用IPV4，觉得影响较小，并且解决java.net.SocketException: Bad address family异常
            }
            mSelector = Selector.open();

            // Only connect readiness is watched at first; handleConn's success switches the key to
            // OP_READ.
            channel.register(mSelector, SelectionKey.OP_CONNECT);
            Iterator<SelectionKey> it = null;
            SelectionKey key = null;
            boolean flag = true;
            while (true) {
                LogUtil.i(TAG, "正在监听连接信息...");
                // Blocks until the socket is ready or wakeup() is called; a wakeup returns 0,
                // which skips key handling but still reaches the send and quit checks.
                if (mSelector.select() > 0) {
                    LogUtil.i(TAG, "监听到连接回应..");
                    it = mSelector.selectedKeys().iterator();
                    while (it.hasNext()) {
                        key = it.next();
                        if (key.isConnectable()) {
                            // A false result, from a pending or failed finishConnect, ends the
                            // loop at the flag check below.
                            flag = handleConn((SocketChannel) key.channel());
                            if (flag) {
                                key.interestOps(SelectionKey.OP_READ);
                            }
                        } else if (key.isReadable()) {
                        	// Held only for this read and released in finally, even when readMsg
                        	// fails.
                        	mPartialWakeLock.acquire();
                        	try {
                        	LogUtil.i(TAG, "正在读取信息...");
                        	flag = readMsg((SocketChannel) key.channel());
                        	key.interestOps(SelectionKey.OP_READ);
                        	} finally {
                        	mPartialWakeLock.release();
                        	}
                        }
                        // Selected keys must be removed by hand, or the same key is reported again
                        // on the next select.
                        it.remove();
                    }

                    // Holds the result of the last key handled; with one registered channel there
                    // is at most one key per pass.
                    if (!flag) {
                    	LogUtil.i(TAG, "socket读取信息失败...");
                        break;
                    }
                }
                // At most one message is sent per pass.
                if (hasMsg()) {
                	flag = sendMsg(channel);
                	if (!flag) {
                        LogUtil.i(TAG, "socket发送信息失败...");
                        break;
                    }
                }
                if (mQuitFlag) {
                	LogUtil.i(TAG, "正在退出连接...");
                    break;
                }

            }
            // Normal exit through quit or a failed read or send; the finally block below then
            // closes both again through closeQuietly.
            LogUtil.e(TAG, "连接退出成功...");
            mSelector.close();
            channel.close();
            return;
        } catch (UnresolvedAddressException e) {
            LogUtil.e(TAG, "Connecting exception: " + e);
            mPushConnManager.setConnecting(false);
            mPushConnManager.handleException();
            return;
        } catch (IOException e) {
            LogUtil.e(TAG, "Connecting exception: " + e);
            mPushConnManager.setConnecting(false);
            mPushConnManager.handleException();
            return;
        } catch (Exception e) {
            LogUtil.e(TAG, "Connecting exception: " + e);
            mPushConnManager.setConnecting(false);
            mPushConnManager.handleException();
            return;
        } finally {
            closeQuietly(channel);
        }

    }

    private void closeQuietly(SocketChannel channel) {
        try {
            if (mSelector != null) {
                mSelector.close();
            }
        } catch (IOException e) {
            LogUtil.e(TAG, "close selector exception: " + e);
        }
        try {
            channel.close();
        } catch (IOException e) {
            LogUtil.e(TAG, "close channel exception: " + e);
        }
    }

    /**
     * Returns true to keep the loop running and false to stop it. Partial reads keep their state
     * across calls: header bytes 00 00 01 2C give mTotalLen 300, and the next calls fill 300 body
     * bytes before decoding and going back to a 4-byte header.
     */
    private boolean readMsg(SocketChannel channel) {
    	int bytesRead = 0;
        try {
        	if (mState == STATE_READ_LEN) {
        		// A new array is made only at the start of a piece; partial reads keep filling the
        		// same one.
        		if (mOffset == 0) {
        			mBytes = new byte[mTotalLen];
        		}
        		// Sized to the bytes still missing, so a read never takes bytes belonging to the
        		// next frame.
        		ByteBuffer buffer = ByteBuffer.allocate(mTotalLen - mOffset);
        		
        		bytesRead = channel.read(buffer);
        		// -1 means the peer closed the stream.
        		if (bytesRead == -1) {
        		    LogUtil.d(TAG, "socket读取信息出错...,信息长度为" + bytesRead);
                    if (!mQuitFlag) {
                        mPushConnManager.handleException();
                    }
        			return false;
        		}
        		buffer.flip();
        		LogUtil.i(TAG, "正在读取信息..." + mOffset + " " + bytesRead
        				+ " " + buffer.remaining());
        		buffer.get(mBytes, mOffset, bytesRead);
        		mOffset += bytesRead;
        		if (mOffset != mTotalLen) {
        			return true;
        		}
        		// Big-endian decode of the four header bytes, masking each one to avoid sign
        		// extension.
        		mTotalLen = ((mBytes[0] & 0xff) << 24) | ((mBytes[1] & 0xff) << 16) | ((mBytes[2] & 0xff) << 8)
        				| (mBytes[3] & 0xff);
        		LogUtil.d(TAG, "读取的信息长度是:" + mTotalLen);
        		
        		//当传输数据出现错误的时候，很容易一个整形值达到几千，甚至以上，这就出现问题了，要处理掉。
        		if(mTotalLen > MAX_CONTENT_LEN || mTotalLen < 0) {
        		    if (!mQuitFlag) {
                        mPushConnManager.handleException();
                    }
        		    return false;
        		}
        		
        		mOffset = 0;
        		mState = STATE_READ_DATA;
        	} else if (mState == STATE_READ_DATA) {
        		if (mOffset == 0) {
        			mBytes = new byte[mTotalLen];
        		}
        		ByteBuffer buffer = ByteBuffer.allocate(mTotalLen - mOffset);
        		//如果服务器在出错的时候，一定要将信息发送完整之后再关闭流，那么就不可能在这个地方出现-1
        		bytesRead = channel.read(buffer);
        		if (bytesRead == -1) {
                    LogUtil.d(TAG, "socket 连接已经关闭...");
                    if (!mQuitFlag) {
                        mPushConnManager.handleException();
                    }
        			return false;
        		}
        		buffer.flip();
        		buffer.get(mBytes, mOffset, bytesRead);
        		mOffset += bytesRead;
        		if (mOffset != mTotalLen) {
        			return true;
        		}
        		// The body is decoded as UTF-8, matching how sendMsg encodes.
        		String content = new String(mBytes, "UTF-8");
        		//获取到服务器返回报文之后，移除SEND_MSG_TIMEOUT
        		mPushConnManager.removeSendTimeoutRunnable();
        		if (content != null) {
        			LogUtil.d(TAG, "收到信息:" + content.toString());
        			DeviceMessage msg = DeviceMessage.decode(content);
                    msg.dispatch();
        			// 收到返回数据，重置重试次数
        			mPushConnManager.setRetryTimes(0);
        		}
        		// Resets to read the next 4-byte header.
        		mTotalLen = 4;
        		mOffset = 0;
        		mState = STATE_READ_LEN;
        	}
        	return true;
        } catch (IOException e) {
            LogUtil.e(TAG, "PushThread readMsg exception: " + e);
            if (!mQuitFlag) {
                mPushConnManager.handleException();
            }
        }
        return false;
    }
    

    /**
     * <pre>
     * 发送信息。
     * </pre>
     * 
     * @param channel
     * @return
     */
    private boolean sendMsg(SocketChannel channel) {
        DeviceMessage msg = null;
        try {
        	// The size check comes first, so take() doesn't block.
        	if (mMsgQueue.size() > 0) {
                try {
                    msg = mMsgQueue.take();
                } catch (InterruptedException e) {
                	LogUtil.e(e);
                }
            }
            if (msg != null) {
            	// Messages that expect a reply restart the send timeout; removing it first leaves
            	// only one scheduled.
            	if(msg.isNeedReply()) {
            	    mPushConnManager.removeSendTimeoutRunnable();
            		mPushConnManager.scheduleSendTimeoutRunnable();// 发送等待应答消息时启动SEND_MSG_TIMEOUT定时器
            	}
            	//报文按UTF-8编码
                byte[] bContent = msg.encode().getBytes("utf-8");
                LogUtil.d(TAG, "正在发送信息:" + msg.toString() + " msg.content:"
                        + new String(bContent));
                // The header counts encoded bytes, not characters: a 5-byte body gets header 00 00
                // 00 05.
                int iCount = bContent.length;
                LogUtil.i(TAG, "发送信息的长度是:" + iCount);
                // 4字节大端长度头 + 报文内容
                byte[] bLen = new byte[4];
                bLen[0] = (byte) (iCount >> 24);
                bLen[1] = (byte) (iCount >> 16);
                bLen[2] = (byte) (iCount >> 8);
                bLen[3] = (byte) (iCount);
                int blen = bLen.length;
                int bcontent = bContent.length;
                byte[] bSendBuff = new byte[blen + bcontent];
                System.arraycopy(bLen, 0, bSendBuff, 0, blen);
                System.arraycopy(bContent, 0, bSendBuff, blen, bcontent);
                ByteBuffer sBuffer = ByteBuffer.wrap(bSendBuff);
                // Header and body go out in one buffer with one write call.
                channel.write(sBuffer);
            }
        } catch (IOException e) {
            LogUtil.e(TAG, "sendMsg exception: " + e);
            //不考虑异常事件当前的socket要主动关闭什么的
            if (!mQuitFlag) {
                mPushConnManager.handleException();
            }
            return false;
        }
        return true;
    }

    /**
     * <pre>
     * 处理链接。
     * </pre>
     * 
     * @param channel
     * @return
     */
    private boolean handleConn(SocketChannel channel) {
        try {
            // True means the connection is complete; a still-pending connect falls through to
            // return false.
            if (channel.finishConnect()) {
                LogUtil.i(TAG, "连接成功:"
                        + channel.socket().getLocalSocketAddress());
                // Marks the link connected before the HS message is handed to the manager, and
                // clears the connecting flag last.
                mPushConnManager.removeSendTimeoutRunnable();
                mPushConnManager.setConnected(true);
                //连接成功发送HS消息
                DeviceMessage deviceMsg = DeviceMessage.getMessage(DeviceMessage.Type.HS);
                mPushConnManager.sendMsg(deviceMsg);
                mPushConnManager.setConnecting(false);
                return true;
            }
        } catch (IOException e) {
            LogUtil.e(TAG, "PushThread conn exception: " + e);
            mPushConnManager.setConnecting(false);
            if (!mQuitFlag) {
                mPushConnManager.handleException();
            }
        }
        return false;
    }

    private boolean hasMsg() {
        return mMsgQueue.size() > 0;
    }

    /**
     * <pre>
     * 设置需要退出的标记。
     * </pre>
     */
    public void setQuitFlag() {
    	// Waking the selector lets a blocked select() return so the loop sees the flag; if the
    	// selector isn't open yet, the flag is seen after its first select pass.
    	mPartialWakeLock.acquire();
    	mQuitFlag = true;
    	if (mSelector != null && mSelector.isOpen()) {
            mSelector.wakeup();
        }
    	mPartialWakeLock.release();
    }

    /**
     * <pre>
     * 发送一个消息    
     * </pre>
     * 
     * @param message
     */
    public void queueMsg(DeviceMessage message) {
    	mPartialWakeLock.acquire();
        LogUtil.i(TAG, "向消息队列中压入要发送的信息:" + message.toString());
        // Queued first, then the selector is woken, so the next loop pass finds the message.
        mMsgQueue.add(message);
        //Selector对象如果没有得到INTEREST事件的话会一直阻塞等待。这时，堆就会堆积了。所以需要
        //通过wakeup()方法唤醒Selector，再打开be interested的通道，进而完成消息的发送过程。
        if (mSelector != null && mSelector.isOpen()) {
        	LogUtil.i(TAG, "正在打开socket信道...");
        	mSelector.wakeup(); 
        }
        mPartialWakeLock.release();
    }
}
