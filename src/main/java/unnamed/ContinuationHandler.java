/*
 * Handler whose v ignores the cause it is given and resumes the stored continuation with
 * dk6.b(ra8.a); u always reports false.
 */
package unnamed;

public final class ContinuationHandler extends mx3 {
	public final h51 continuation;
	
	public ContinuationHandler(h51 continuation) {
		this.continuation = continuation;
	}
	
	@Override
	public boolean u() {
		return false;
	}
	
	@Override
	public void v(Throwable cause) {
        h51 continuation = this.continuation;
        dk6.a companion = dk6.b;
        continuation.resumeWith(dk6.b(ra8.a));
	}
}
