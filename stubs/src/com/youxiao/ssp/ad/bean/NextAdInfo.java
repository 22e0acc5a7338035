// Stand-in for the ad SDK's next-ad info (an ad service, not rebuilt).
package com.youxiao.ssp.ad.bean;

public class NextAdInfo {
}
