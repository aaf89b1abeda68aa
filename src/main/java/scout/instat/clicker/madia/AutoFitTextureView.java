/*
 * TextureView that, once given a ratio through setAspectRatio, measures itself to the largest size
 * with that ratio that fits the parent's measure spec. Until a ratio is set, or while either side
 * is zero, it takes the full spec size. setAspectRatio stores the ratio and requests a new layout
 * so that onMeasure applies it.
 */
package scout.instat.clicker.madia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

public class AutoFitTextureView extends TextureView {

    /**
     * Zero in either ratio field means no ratio is applied.
     */
    private int mRatioWidth = 0 ;

    private int mRatioHeight = 0 ;

    public AutoFitTextureView (Context context ) {

        this ( context , null );

    }

    public AutoFitTextureView (Context context, AttributeSet attrs ) {

        this ( context , attrs , 0 );

    }

    public AutoFitTextureView (Context context, AttributeSet attrs, int defStyle ) {

        super ( context , attrs , defStyle );

    }


    public void setAspectRatio (int width, int height ) {

        if ( width < 0 || height < 0 ) {

            throw new  IllegalArgumentException ( "Size cannot be negative." );

        }

        mRatioWidth = width ;

        mRatioHeight = height ;

        // Without this, the new ratio would only take effect at the next layout pass triggered
        // elsewhere.
        requestLayout ();

    }

    @Override

    protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec ) {

        super .onMeasure ( widthMeasureSpec , heightMeasureSpec ) ;

        int width = View . MeasureSpec . getSize ( widthMeasureSpec ) ;

        int height = View . MeasureSpec . getSize ( heightMeasureSpec ) ;

        if ( 0 == mRatioWidth || 0 == mRatioHeight ) {

            setMeasuredDimension ( width , height );

        } else {

            // Width is the limit when the ratio-scaled width overshoots. For 4:3 in a 1080 by 1920
            // spec, 1920*4/3 = 2560 is more than 1080, so the view measures 1080 by 810; integer
            // division rounds down.
            if ( width < height * mRatioWidth / mRatioHeight) {

                setMeasuredDimension ( width , width * mRatioHeight / mRatioWidth );

            } else {

                setMeasuredDimension ( height * mRatioWidth / mRatioHeight , height ) ;

            }

        }

    }

}
