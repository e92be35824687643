/* Stand-in for the ad SDK's ad info; no ad is ever shown. */
package com.thinkup.core.api;

public class TUAdInfo {
}
