/*
 * Sends one POST built from HttpRequestParams over HttpURLConnection, then keeps the raw response
 * bytes and an HttpStatus for the caller to read afterwards. execute() blocks on the network, so
 * it belongs off Android's main thread. Any setParams or setStatus call must come before execute,
 * since execute reads both. An error type of 0 means the server answered, and the status then
 * holds its code and reason.
 */
package net.draroren.android.base.http;

import android.content.Context;

import net.shared.lib.android.sys.network.HttpStatus;

import org.apache.http.Header;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

// POSTs the params' body; on failure the response stays null and the status tells why.
public class HttpSender {
  private HttpRequestParams params;
  private HttpStatus status = new HttpStatus();
  private byte[] response;

  /**
   * The context is not kept.
   */
  public HttpSender(Context context, HttpRequestParams params) {
    this.params = params;
  }

  public void setParams(HttpRequestParams params) {
    this.params = params;
  }

  public void setStatus(HttpStatus status) {
    this.status = status;
  }

  public byte[] getResponse() {
    return this.response;
  }

  public void execute() {
    // The response is cleared first, so a reused sender never shows an old response after a
    // failure.
    this.response = null;
    HttpURLConnection conn = null;
    try {
      conn = (HttpURLConnection) new URL(this.params.getUrl()).openConnection();
      conn.setConnectTimeout(this.params.getTimeout());
      conn.setReadTimeout(this.params.getTimeout());
      conn.setRequestMethod("POST");
      conn.setDoOutput(true);
      conn.setRequestProperty("Content-Type", "application/octet-stream; charset=" + this.params.getCharset());
      for (Header header : this.params.getHeaders())
        conn.setRequestProperty(header.getName(), header.getValue());
      byte[] body = this.params.getBody();
      // The whole body is compressed; closing the GZIP stream in try-with-resources writes its
      // trailer before toByteArray reads the bytes.
      if (this.params.isCompressEnabled()) {
        conn.setRequestProperty("Content-Encoding", "gzip");
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
          gzip.write(body);
        }
        body = zipped.toByteArray();
      }
      try (OutputStream out = conn.getOutputStream()) {
        out.write(body);
      }
      int code = conn.getResponseCode();
      // Any HTTP answer sets error type 0 with the real code, even when the code is not 200; in
      // that case the response stays null.
      this.status.set(0, code, conn.getResponseMessage());
      if (code == HttpURLConnection.HTTP_OK) {
        try (InputStream in = conn.getInputStream()) {
          ByteArrayOutputStream buffer = new ByteArrayOutputStream();
          byte[] chunk = new byte[4096];
          for (int n; (n = in.read(chunk)) != -1; )
            buffer.write(chunk, 0, n);
          this.response = buffer.toByteArray();
        }
      }
    } catch (SocketTimeoutException e) {
      // Both connect and read timeouts end here, as CONNECT_TIMEOUT with status code 0.
      this.status.set(HttpStatus.CONNECT_TIMEOUT, 0, e.getMessage());
    } catch (Throwable e) {
      // Every other failure, such as a malformed URL or a refused connection, becomes
      // NETWORK_ERROR.
      this.status.set(HttpStatus.NETWORK_ERROR, 0, e.getMessage());
    } finally {
      // Disconnect runs on every path once a connection object exists.
      if (conn != null)
        conn.disconnect();
    }
  }
}
