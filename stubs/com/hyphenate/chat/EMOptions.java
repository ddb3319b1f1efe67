/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's options (com.hyphenate.chat.EMOptions). The app sets no
 * option yet, so it only carries the SDK's defaults to EMClient.init.
 */
package com.hyphenate.chat;

public class EMOptions {
}
