/*
 * Gson-mapped response with an integer error code, an optional top-level message and a nested
 * Result carrying a security token and its own message. Callers reach the token through
 * getResult(); the two constructors differ only in whether the top-level message is set.
 */
package com.belmetor.hook.data.model.forgotPassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordResponseModel {

    @SerializedName("error")
    @Expose
    private Integer error;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("result")
    @Expose
    private Result result;

    /**
     * Leaves the top-level message null.
     */
    public ForgotPasswordResponseModel(Integer error, Result result) {
        this.error = error;
        this.result = result;
    }

    public ForgotPasswordResponseModel(Integer error, String message, Result result) {
        this.error = error;
        this.message = message;
        this.result = result;
    }

    public Integer getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so each Result belongs to an enclosing instance, and code outside
     * needs outer.new Result(token, msg) to build one.
     */
    public class Result {

        /**
         * Uses the same security_token key as VerifyTokenModel.
         */
        @SerializedName("security_token")
        @Expose
        private String securityToken;

        /**
         * Separate from the outer message field even though both use the key message, because each
         * sits at a different JSON level.
         */
        @SerializedName("message")
        @Expose
        private String message;

        public Result(String securityToken, String message) {
            this.securityToken = securityToken;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }
    }
}
