package com.ixnotor.sem.ui.semservices.sensorDevice.error;

public class ErrorCodeWinCollect {

     /** The value that will correspond to the error code for of a domain name that us too long. */
     public static final short PC_WINCOLLECT_DOMAIN_NAME_TOO_LONG = 29021;
     /** The value that will correspond to the error of the authenication user name missing. */
     public static final short PC_WINCOLLECT_AUTH_USER_NAME = 29022;
     /** The value that will correspond to the error of the authenication user name longer than maximum allowed. */
     public static final short PC_WINCOLLECT_AUTH_USER_NAME_TOO_LONG = 29023;
     /** The value that will correspond to the error of the authenication password missing. */
     public static final short PC_WINCOLLECT_AUTH_PASSWORD = 29024;
     /** The value that will correspond to the error of the authenication password longer than maximum allowed. */
     public static final short PC_WINCOLLECT_AUTH_PASSWORD_TOO_LONG = 29025;
     /** The value that will correspond to the error of no log sources selected. */
     public static final short PC_WINCOLLECT_LOGS_TO_MONITOR = 29026;
     /** The value that will correspond to the error of  the length of the log sources list selected is too long. */
     public static final short PC_WINCOLLECT_LOGS_TO_MONITOR_TOO_LONG = 29027;
     /** The value that will correspond to the error of  the length of a log source in the list selected is in the wrong format. */
     public static final short PC_WINCOLLECT_LOGS_TO_MONITOR_BAD_FORMAT = 29028;
     /** The value that will correspond to the error of the list of remote machine names. */
     public static final short PC_WINCOLLECT_MACHINE_NAME_LIST = 29029;
     /** The value that will correspond to the error of the selected event type was not one of available events. */
     public static final short PC_WINCOLLECT_EVENT_TYPE = 29030;
     /** The value that will correspond to the error of the length of the list of remote machine names is too long. */
     public static final short PC_WINCOLLECT_MACHINE_NAME_LIST_TOO_LONG = 29031;
     /** The value that will correspond to the error of the selected log type was not one of available log types. */
     public static final short PC_WINCOLLECT_LOG_TYPE = 29032;
     /** The value that will correspond to the error of the password confirmation doesn't match. */
     public static final short PC_WINCOLLECT_CONFIRM_PASSWORD = 29033;
     /** The value that will correspond to the error of validating xml failed. */
     public static final short PC_WINCOLLECT_XML_VALIDATE = 29034;
     /** The value that will correspond to the error no paths assigned to propagate config to. */
     public static final short PC_WINCOLLECT_SELECT_PATHS = 29035;
     /** The value that will correspond to the error of an invalid poll interval. */
     public static final short PC_WINCOLLECT_POLL_INTERVAL = 29036;
     /** The value that wil correspond to the error no agents assigned to propagate config to. */
     public static final short PC_WINCOLLECT_SELECT_AGENT = 29037;
}
