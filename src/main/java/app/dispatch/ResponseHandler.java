/*
 * Declares a generic type over the response type, with no methods.
 */
package app.dispatch;

public interface ResponseHandler<RespT> {

}
