// Stand-in for the ad SDK's next-ad info.
package com.youxiao.ssp.ad.bean;

public class NextAdInfo {
}
