/*
 * Stand-in for the WinCollect source's configuration keys, which are not part of this plug-in;
 * the delegate uses none of them.
 */
package com.ixnotor.semsources.sources.wincollect;

public interface IWinCollectConfigKeys {
}
