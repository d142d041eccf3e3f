/*
 * Mutable settings for one POST: url, charset, body, optional gzip, extra headers, and a timeout
 * that starts at 10000 ms.
 */
package net.draroren.android.base.http;

import org.apache.http.Header;

import java.util.ArrayList;
import java.util.List;

public class HttpRequestParams {
  private String charset;
  private String url;
  private boolean compressEnabled;
  private byte[] body;
  /**
   * HttpSender uses this value for both the connect and the read timeout. For example, 10000
   * becomes 20000 after one prepareRetry and 40000 after two.
   */
  private int timeout = 10000;
  private final List<Header> headers = new ArrayList<Header>();

  public String getCharset() {
    return this.charset;
  }

  public void setCharset(String charset) {
    this.charset = charset;
  }

  public String getUrl() {
    return this.url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public boolean isCompressEnabled() {
    return this.compressEnabled;
  }

  public void setCompressEnabled(boolean compressEnabled) {
    this.compressEnabled = compressEnabled;
  }

  public byte[] getBody() {
    return this.body;
  }

  public void setBody(byte[] body) {
    this.body = body;
  }

  public int getTimeout() {
    return this.timeout;
  }

  /**
   * The live list is returned, so callers add headers to it directly.
   */
  public List<Header> getHeaders() {
    return this.headers;
  }

  /**
   * A null body is shown as length 0.
   */
  public String getSummary() {
    return "POST " + this.url + " body=" + (this.body == null ? 0 : this.body.length) + " timeout=" + this.timeout + " gzip=" + this.compressEnabled;
  }

  // The retry waits twice as long.
  public void prepareRetry() {
    this.timeout *= 2;
  }
}
