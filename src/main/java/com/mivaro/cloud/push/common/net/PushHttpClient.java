/*
 * Builds an Apache HttpClient with 30-second connect and read timeouts, an 8 KB socket buffer, an
 * optional User-Agent and no Expect: 100-continue step. Callers call close when done; a client
 * collected without close logs the exception made at construction, whose stack trace shows where
 * the client was created. executeSafely turns a NullPointerException from execute into a
 * ClientProtocolException, so callers handle only IO errors.
 */
package com.mivaro.cloud.push.common.net;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.cloud.push.pushservice.util.LogUtil;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class PushHttpClient extends DefaultHttpClient
{
    private static final String TAG = "PushHttpClient";
    /**
     * Non-null until close runs. Its stack trace is captured here, in the constructor, so a leak
     * report points at the code that built the client.
     */
    private RuntimeException mLeakedException = new IllegalStateException( "PushHttpClient not free" );

    public PushHttpClient( Context context )
    {
        this( context, null, null );
    }

    public PushHttpClient( Context context, String userAgent )
    {
        this( context, userAgent, null );
    }

    public PushHttpClient( Context context, NetworkConnManager connManager )
    {
        this( context, null, connManager );
    }
    
    public PushHttpClient( Context context, String userAgent, NetworkConnManager connManager )
    {
        // getParams lazily calls createHttpParams, so these settings go onto params that already
        // have expect-continue off; 30000 ms is 30 seconds.
        HttpConnectionParams.setConnectionTimeout( getParams(), 30000 );
        HttpConnectionParams.setSoTimeout( getParams(), 30000 );
        HttpConnectionParams.setSocketBufferSize( getParams(), 8192 );
        if( !TextUtils.isEmpty( userAgent ) )
        {
            HttpProtocolParams.setUserAgent( getParams(), userAgent );
        }
    }

    @Override
    protected void finalize() throws Throwable
    {
        super.finalize();
        if( mLeakedException != null )
        {
            LogUtil.e( TAG, "There is a Leak", mLeakedException );
        }
    }

    public void close()
    {
        // The null check makes close idempotent: the connection manager is shut down once, and
        // later calls do nothing.
        if( mLeakedException != null )
        {
            getConnectionManager().shutdown();
            mLeakedException = null;
        }
    }

    @Override
    protected HttpParams createHttpParams()
    {
        HttpParams params = super.createHttpParams();
        // With this off, a request body is sent at once instead of after a 100 Continue reply.
        HttpProtocolParams.setUseExpectContinue( params, false );
        return params;
    }

    public HttpResponse executeSafely( HttpUriRequest request ) throws ClientProtocolException, IOException
    {
        try
        {
            return execute( request );
        }
        catch( NullPointerException e )
        {
            // ClientProtocolException is an IOException, so one IOException catch covers this and
            // network failures alike.
            throw new ClientProtocolException( e );
        }
    }
}
