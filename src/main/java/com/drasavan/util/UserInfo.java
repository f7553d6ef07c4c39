package com.drasavan.util;

/**
 * User account state returned by an API call. UserType defaults to USER_TYPE_CHANNEL.
 */
public class UserInfo extends APIInfo{
	private String UserID;
	private String UserName;
	private String Email;
	private String Password;
	private String PartnerUserName;
	private String PartnerUserID;
	private String NickName;
	private String UserType=USER_TYPE_CHANNEL;
	private String TokenKey;
	public final static String USER_TYPE_CHANNEL = "30";
	/**
	 * Clears only the identity fields. Email, Password, NickName, UserType and TokenKey are left
	 * as they were.
	 */
	public void ClearInfo(){
		UserID = null;
		UserName = null;
		PartnerUserName = null;
		PartnerUserID = null;
	}
	/**
	 * @return the userID
	 */
	public String getUserID() {
		return UserID;
	}
	/**
	 * @return the userName
	 */
	public String getUserName() {
		return UserName;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return Email;
	}

	/**
	 * @return the password
	 */
	public String getPassword() {
		return Password;
	}

	/**
	 * @return the partnerUserName
	 */
	public String getPartnerUserName() {
		return PartnerUserName;
	}

	/**
	 * @return the partnerUserID
	 */
	public String getPartnerUserID() {
		return PartnerUserID;
	}

	/**
	 * @return the nickName
	 */
	public String getNickName() {
		return NickName;
	}

	/**
	 * @return the userType
	 */
	public String getUserType() {
		return UserType;
	}

	/**
	 * @return the tokenKey
	 */
	public String getTokenKey() {
		return TokenKey;
	}

	/**
	 * @param UserID the userID to set
	 */
	public void setUserID(String UserID) {
		this.UserID = UserID;
	}

	/**
	 * @param UserName the userName to set
	 */
	public void setUserName(String UserName) {
		this.UserName = UserName;
	}

	/**
	 * @param Email the email to set
	 */
	public void setEmail(String Email) {
		this.Email = Email;
	}

	/**
	 * @param Password the password to set
	 */
	public void setPassword(String Password) {
		this.Password = Password;
	}

	/**
	 * @param PartnerUserName the partnerUserName to set
	 */
	public void setPartnerUserName(String PartnerUserName) {
		this.PartnerUserName = PartnerUserName;
	}

	/**
	 * @param PartnerUserID the partnerUserID to set
	 */
	public void setPartnerUserID(String PartnerUserID) {
		this.PartnerUserID = PartnerUserID;
	}

	/**
	 * @param NickName the nickName to set
	 */
	public void setNickName(String NickName) {
		this.NickName = NickName;
	}

	/**
	 * @param UserType the userType to set
	 */
	public void setUserType(String UserType) {
		this.UserType = UserType;
	}

	/**
	 * @param TokenKey the tokenKey to set
	 */
	public void setTokenKey(String TokenKey) {
		this.TokenKey = TokenKey;
	}

    /**
     * @param APIStatus "Success","Fail"
     */
	@Override
	public void setAPIStatus(String APIStatus) {
        // The status is always passed to the parent, even when it is null or empty. Only the two
        // exact strings below change any other state.
        super.setAPIStatus(APIStatus);
        if(APIStatus!=null&&APIStatus.length()>0){
            // A failed call drops the identity fields so no earlier user stays set.
            if("Fail".equals(APIStatus)){
                ClearInfo();
            }
			if("Success".equals(APIStatus)){
				//成功时结果码重置为-1
				setAPIResultCode("-1");
				setAPIResultMessage(null);
			}
        }
	}
    /**
     * Fields go through JSONUtil in sorted form, and toString returns the same text.
     */
    @Override
    public String toJson(){
        return JSONUtil.toJsonSort(this);
    }
    @Override
    public String toString(){
        return toJson();
    }
}
