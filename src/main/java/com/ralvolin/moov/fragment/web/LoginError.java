/*
 * Package-private int codes 0 to 2 for distinct login failure cases.
 */
package com.ralvolin.moov.fragment.web;

/**
 * login error codes
 */
class LoginError {

    static final int DEVICE_MAPPING_EXCEEDED = 0;
    static final int INVALID_ACCOUNT_STATUS = 1;
    static final int ZERO_MEMBER = 2;
}
