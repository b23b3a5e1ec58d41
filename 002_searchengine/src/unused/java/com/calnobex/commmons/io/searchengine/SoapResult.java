/*
 * Holds a SOAP RPC Response together with a content string. Both are set only in the constructor,
 * and the class has no setters.
 */
package com.calnobex.commmons.io.searchengine;

import org.apache.soap.rpc.Response;

public class SoapResult
{
  private Response response;
  private String content;

  public SoapResult(Response response, String content)
  {
    this.content = content;
    this.response = response;
  }

  public Response getResponse() {
    return this.response;
  }

  public String getContent() {
    return this.content;
  }
}
