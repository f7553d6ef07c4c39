/*
 * Holds the result codes and messages that the channel layer reports for init, login, logout, pay
 * and exit, along with process-wide mutable state. Each code is a five-digit string whose leading
 * digit marks the operation (1 init, 2 login, 4 logout, 3 pay, 5 exit). Success codes are the
 * round x0000 values, and failures step up by 10. Each code has a matching Chinese message
 * constant. The non-final public statics can be read or overwritten by any class, so their values
 * are whatever the last writer set.
 */
package com.drasavan.channel;

import android.content.Context;

import com.drasavan.util.UserInfo;

public class Constants {
    /**
     * Only named analytics type here; AnalyzeType below starts with this value.
     */
    public final static int AnalyzeTYPE_UMENG = 100;

    /**
     * 初始化返回代码
     */
    public final static String API_Init_Success = "10000";// 初始化成功
    /**
     * Each *String constant is the user-facing message paired with the code declared just above
     * it, e.g. "10000" goes with the init-success text.
     */
    public final static String API_Init_SuccessString = "初始化成功";
    public final static String API_Init_Fail = "10010";// 初始化失败
    public final static String API_Init_FailString = "初始化失败";

    /**
     * 登录返回代码
     */
    public final static String API_Login_Success = "20000";// 登录成功
    public final static String API_Login_SuccessString = "登陆成功";
    public final static String API_Login_Fail = "20010";// 登录失败
    public final static String API_Login_FailString = "登陆失败";
    public final static String API_Login_Cancel = "20020";// 取消登录
    public final static String API_Login_CancelString = "用户取消登陆";
    public final static String API_Login_VerifyFail = "20030";// 登录验证失败
    public final static String API_Login_VerifyFailString = "用户登陆校验失败";
    public final static String API_Login_VerifyError = "20040";// 验证登陆时异常
    public final static String API_Login_VerifyErrorString = "用户登陆校验异常";
    public final static String API_Login_NotInit = "20050";// 未初始化就登录
    public final static String API_Login_NotInitString = "SDK未初始化";

    /**
     * 退出返回代码
     */
    public final static String API_Logout_Success = "40000";// 退出登陆
    public final static String API_Logout_SuccessString = "退出登陆";

    /**
     * 支付返回代码
     */
    public final static String API_Pay_Success = "30000";// 支付成功
    public final static String API_Pay_SuccessString = "支付完成";
    public final static String API_Pay_Cancel = "30010";// 取消支付
    public final static String API_Pay_CancelString = "用户取消支付";
    public final static String API_Pay_Fail = "30020";// 支付失败
    public final static String API_Pay_FailString = "支付失败";
    public final static String API_Pay_LoginError = "30030";// 未登陆就支付
    public final static String API_Pay_LoginErrorString = "获取用户登陆信息失败或用户未登陆";
    public final static String API_Pay_ParameterError = "30040";// 支付参数错误
    public final static String API_Pay_ParameterErrorString = "支付参数错误";
    public final static String API_Pay_GetOrderError = "30050";// 获取订单信息异常
    public final static String API_Pay_GetOrderErrorString = "获取订单支付信息失败";
    /**
     * Used when an order was submitted but its outcome is unknown, so it is neither success
     * (30000) nor failure (30020).
     */
    public final static String API_Pay_SubmiteOrder = "30060";// 支付可疑单
    public final static String API_Pay_SubmiteOrderString = "订单已经提交，支付结果未知";

    /**
     * 退出游戏返回代码
     */
    public final static String API_Exit_NotInit = "50010";// SDK未初始化就调用退出游戏接口
    public final static String API_Exit_NotInitString = "SDK未初始化";
    
    /**
     * 是否初始化
     */
    public static boolean isInitSuccess = false;//SDK初始化状态
    /**
     * Starts false and stays so until some caller sets it; nothing here toggles it.
     */
    public static boolean FloatFlag = false;//是否显示浮点
    public static boolean EnableDebug = false;
    /**
     * Null until assigned, so readers must handle the unset case.
     */
    public static String ChannelFlag = null;//区分包体的渠道标识
    /**
     * One shared instance created at class load; callers mutate it rather than replace it, unless
     * they reassign the field.
     */
    public static UserInfo mUserInfo  = new UserInfo();//用于存放用户数据
    /**
     * Unset until a caller stores one; holding an Android Context in a static keeps it alive for
     * the process lifetime.
     */
    public static Context context;

    /**
     * Defaults to the value 100 of AnalyzeTYPE_UMENG.
     */
    public static int AnalyzeType = AnalyzeTYPE_UMENG;//统计分析类型
    public static String AnalyzeKey = null;//统计分析的key
}
