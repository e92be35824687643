/* Stand-in for the ad SDK's error: the only error is "no ad". */
package com.thinkup.core.api;

public class AdError {
}
