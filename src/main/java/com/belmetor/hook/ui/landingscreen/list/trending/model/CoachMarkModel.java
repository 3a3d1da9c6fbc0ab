/*
 * Holds the four strings of a coach mark (header, content, button text and identifier), all set
 * together by the constructor and each replaceable afterwards through its own setter; nothing is
 * checked, so any of them may be null.
 */
package com.belmetor.hook.ui.landingscreen.list.trending.model;

public class CoachMarkModel {
      /**
       * The fields are package-private, so classes in this package can read and write them
       * directly without the accessors.
       */
      String headerText;
      String contentText;
      String buttonText;
      String identifier;
      public CoachMarkModel(String headerText, String contentText, String buttonText, String identifier) {
            this.headerText = headerText;
            this.contentText = contentText;
            this.buttonText = buttonText;
            this.identifier = identifier;
      }

      public String getButtonText() {
            return buttonText;
      }

      public String getContentText() {
            return contentText;
      }

      public String getHeaderText() {
            return headerText;
      }

      public String getIdentifier() {
            return identifier;
      }

      public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
      }

      public void setContentText(String contentText) {
            this.contentText = contentText;
      }

      public void setHeaderText(String headerText) {
            this.headerText = headerText;
      }

      public void setIdentifier(String identifier) {
            this.identifier = identifier;
      }
}
