/*
 * Declares one method that takes a ReplyService instance and injects its fields.
 */
package cc.dranovik.app.services;

public interface ReplyService_GeneratedInjector {
  void injectReplyService(ReplyService replyService);
}
