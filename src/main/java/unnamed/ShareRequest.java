/*
 * Turns ShareParams into a ShareBase request: the title, the target id as text and the summary go
 * to the superclass with fixed numeric arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ShareRequest extends ShareBase
{
	public ShareRequest(final Context context, final ShareRequests.ShareParams request)
	{
		super(context,
				65536, 65537,
				20121101, request.getTitle(),
				String.valueOf(request.getTargetId()), request.getSummary());
	}

	@Override
	public void populateBundle(final Bundle result)
	{
		// Adds nothing to the request bundle.
	}
}
