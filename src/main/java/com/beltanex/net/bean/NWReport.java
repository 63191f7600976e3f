/*
 * Record of one network call: its URL, response code, status result, message and response time,
 * all held as strings.
 */
package com.beltanex.net.bean;

public class NWReport {
    public String url_adress;
    public String response_code;
    public String status_result;
    public String status_msg;
    public String response_time;
}
